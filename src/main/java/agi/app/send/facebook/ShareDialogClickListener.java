/*
 * Handles clicks on the my-wall button: it sets a ShareDialogTarget as the current target, then
 * disables the buttons and starts login, or shows the Facebook install prompt.
 */
package agi.app.send.facebook;

import android.view.View;

class ShareDialogClickListener implements View.OnClickListener {

	final SendFacebookActivity activity;

	ShareDialogClickListener(SendFacebookActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareTarget = new ShareDialogTarget(activity, activity.callbackManager);
		
		if (activity.shareTarget.canShare()) {
			activity.setButtonsEnabled(false);
			activity.ensureLoggedIn();
		} else {
			activity.shareTarget.showInstallPrompt();
		}
	}

}
