package agi.app.more;

import agi.app.account.AccountOptionsFragmentDialog;
import agi.app.assets.FragmentShower;

class AccountOptionsListener implements AccountRequiredListener {
	final MoreActivity activity;
	
	AccountOptionsListener(MoreActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Keeps the option pending so onActivityResult opens it after a successful sign-in or
	 * register.
	 */
	@Override
	public void onAccountRequired(MoreOption option) {
		// remember the option to open it once user signs in
		activity.pendingOption = option;
		// no auth cookie, prompt account options
		new FragmentShower().show(
    			activity.getSupportFragmentManager(), 
    			AccountOptionsFragmentDialog.newInstance(), 
    			"AccountOptionsFragmentDialog");
	}
}
