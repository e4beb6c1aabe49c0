/*
 * Declares showing sign-in or registration, plus access to an Android Context.
 */
package agi.app.account;

import android.content.Context;

public interface AccountView {

	public void showSignIn();

	public Context getContext();

	public void showRegister();
}
