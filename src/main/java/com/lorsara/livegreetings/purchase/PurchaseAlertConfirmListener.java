/*
 * A dialog button listener that reports every click to the supplied alert listener as a purchase,
 * whichever button or dialog sent it.
 */
package com.lorsara.livegreetings.purchase;

import android.content.DialogInterface;

class PurchaseAlertConfirmListener implements DialogInterface.OnClickListener {

	final PurchaseAlertDialogFragment fragment;
	final PurchaseAlertListener listener;

	PurchaseAlertConfirmListener(PurchaseAlertDialogFragment fragment, PurchaseAlertListener listener) {
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dlg, int which) {
		listener.onPurchase();
	}
}
