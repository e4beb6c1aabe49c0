/*
 * Runnable posted to the UI thread that hands one captured account state to the fragment's
 * bindAccount method.
 */
package agi.app.widget.carousel;

import agi.account.AccountState;

class AccountUpdateTask implements Runnable {
	final AccountDataCallback parent;
	final AccountState data;

	AccountUpdateTask(AccountDataCallback parent, AccountState data) {
		this.parent = parent;
		this.data = data;
	}

	@Override
	public void run() {
		this.parent.fragment.bindAccount(this.data);
	}
}
