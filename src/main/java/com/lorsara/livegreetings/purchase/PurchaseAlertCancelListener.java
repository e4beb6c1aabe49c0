/*
 * A dialog button listener that reports every click to the supplied alert listener as a cancel,
 * whichever button or dialog sent it.
 */
package com.lorsara.livegreetings.purchase;

import android.content.DialogInterface;

class PurchaseAlertCancelListener implements DialogInterface.OnClickListener {

	final PurchaseAlertDialogFragment fragment;
	final PurchaseAlertListener listener;

	PurchaseAlertCancelListener(PurchaseAlertDialogFragment fragment, PurchaseAlertListener listener) {
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dlg, int which) {
		listener.onCancel();
	}
}
