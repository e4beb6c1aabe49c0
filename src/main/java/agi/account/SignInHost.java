/*
 * Supplies the activity for sign-in dialogs and is told when sign-in succeeds.
 */
package agi.account;

import android.app.Activity;

public interface SignInHost {
	Activity getActivity();
	void onSignInDone();
}
