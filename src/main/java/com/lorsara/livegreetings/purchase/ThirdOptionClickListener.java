/*
 * Forwards a click to the dialog fragment's delegate as the third option, then dismisses that
 * fragment.
 */
package com.lorsara.livegreetings.purchase;

import android.view.View;

class ThirdOptionClickListener implements View.OnClickListener {

	final PurchaseOptionsDialogFragment fragment;

	ThirdOptionClickListener(PurchaseOptionsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.delegate.onThirdOption();
		fragment.dismiss();
	}
}
