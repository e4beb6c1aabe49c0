/*
 * Drives sign-in dialogs on the host activity from authentication broadcasts. A pending broadcast
 * shows a progress dialog. A completed one dismisses it, then shows an error dialog if the intent
 * carries an error message, or tells the host that sign-in is done.
 */
package agi.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SignInDelegate {

	protected SignInHost host;

	void showProgress() {
		getHostActivity().showDialog(10000);
	}

	void handleResult(Intent intent) {
		// The progress dialog is removed before either outcome, using the same dialog ID that
		// showProgress opened.
		getHostActivity().removeDialog(10000);
		if (intent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {
			// sign-in failed: show the error dialog
			getHostActivity().showDialog(2);
		} else {
			host.onSignInDone();
		}

	}

	public Activity getHostActivity() {
		return host.getActivity();
	}

/**
 * Its delegate must be set before a pending or completed broadcast arrives; any other action is
 * ignored.
 */
public static class SignInReceiver extends BroadcastReceiver {
    SignInDelegate delegate;

    /* (non-Javadoc)
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("agi.content.actions.AUTHENTICATION_COMPLETED".equals(action))
            this.delegate.handleResult(intent);
        else {
            if (!"agi.content.actions.AUTHENTICATION_PENDING".equals(action)) {
                return;
            }
            this.delegate.showProgress();
        }
    }
}
}
