/*
 * Handles the dialog's close button: it tells the fragment's delegate the dialog closed, then
 * dismisses the fragment.
 */
package agi.app.homemarketing;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final HomeMarketingWebviewDialogFragment fragment;

	CloseClickListener(HomeMarketingWebviewDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		fragment.delegate.onClose();
		fragment.dismiss();
	}
}
