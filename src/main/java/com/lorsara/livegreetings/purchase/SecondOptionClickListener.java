/*
 * Forwards a click to the dialog fragment's delegate as the second option, then dismisses that
 * fragment.
 */
package com.lorsara.livegreetings.purchase;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {

	final PurchaseOptionsDialogFragment fragment;

	SecondOptionClickListener(PurchaseOptionsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.delegate.onSecondOption();
		fragment.dismiss();
	}
}
