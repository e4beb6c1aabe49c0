/*
 * Forwards a tap on the purchase alert's negative button to the callback's onCancel; the dialog
 * and the button index are not used.
 */
package agi.app.purchase;

import android.content.DialogInterface;

class AlertCancelClickListener implements DialogInterface.OnClickListener {
	final PurchaseAlertDialogFragment fragment;
	final PurchaseAlertCallback delegate;
	AlertCancelClickListener(PurchaseAlertDialogFragment frag, PurchaseAlertCallback ui) {
		fragment = frag;
		delegate = ui;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		delegate.onCancel();
	}
}
