/*
 * A fallback alert listener: neither purchase nor cancel takes any action, and each only logs a
 * warning that no dialog delegate exists to handle it.
 */
package com.lorsara.livegreetings.purchase;

import app.util.Logger2;

class PurchaseAlertNoOpListener implements PurchaseAlertListener {

	final PurchaseAlertDialogFragment fragment;

	PurchaseAlertNoOpListener(PurchaseAlertDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPurchase() {
		Logger2.warn("No PurchaseAlertDialog delegate to handle purchase.");
	}

	@Override
	public void onCancel() {
		Logger2.warn("No PurchaseAlertDialog Delegate to handle cancel.");
	}
}
