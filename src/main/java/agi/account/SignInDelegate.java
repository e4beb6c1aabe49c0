package agi.account;

import android.app.Activity;
import android.content.Intent;

public class SignInDelegate {

	protected SignInHost host;

	/**
	 * Uses the same dialog id that handleResult removes; both must stay in step.
	 */
	void showProgress() {
		getHostActivity().showDialog(10000);
	}

	void handleResult(Intent intent) {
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
}
