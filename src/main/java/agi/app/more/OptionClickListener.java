/*
 * Decides what a tap on a More option does. If the option needs auth and there is no session, it
 * goes to the activity's account prompt. If the session exists but authChecker reports expired
 * credentials, it goes to authChecker's sign-in path. Otherwise MoreActivity.openOption opens it.
 * With the default listeners, both auth paths store the option as pending instead of opening it.
 */
package agi.app.more;

import agi.apiclient.content.Account;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
	final MoreOption option;
	final MoreActivity activity;
	
	OptionClickListener(MoreActivity anActivity, MoreOption option) {
		this.activity = anActivity; 
		this.option = option;
	}
	
	@Override
	public void onClick(View v) {
		if (option.isRequiresAuth()) {
			// do we have auth cookie?
			if (!Account.hasSession(activity.getApplicationContext())) {
				// no auth cookie, prompt account options
				activity.accountPrompt.onAccountRequired(option);
				return;
			} else if (activity.authChecker.isCredentialsExpired()) {
				activity.authChecker.onAccountRequired(option);
				return;
			}
		}
		activity.openOption(option);
	}
}
