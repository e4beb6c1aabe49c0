/*
 * Receives account state updates for a GalleryFragment and posts each one to the UI thread,
 * dropping it when the fragment has no activity or is not added.
 */
package agi.app.widget.carousel;

import agi.account.AccountState;
import agi.account.AccountStateListener;

class AccountDataCallback implements AccountStateListener {
	final GalleryFragment fragment;

	AccountDataCallback(GalleryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAccountState(AccountState data) {
		if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
			this.fragment.getActivity().runOnUiThread(
					new AccountUpdateTask(this, data));
		}
	}
}
