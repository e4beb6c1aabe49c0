/*
 * Forwards a click to the dialog fragment's delegate as the first option, then dismisses that
 * fragment.
 */
package com.lorsara.livegreetings.purchase;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {

	final PurchaseOptionsDialogFragment fragment;

	FirstOptionClickListener(PurchaseOptionsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.delegate.onFirstOption();
		fragment.dismiss();
	}
}
