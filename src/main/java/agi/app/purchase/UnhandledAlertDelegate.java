/*
 * Fallback alert callback used when the host activity does not implement PurchaseAlertCallback;
 * confirm and cancel only log a warning.
 */
package agi.app.purchase;

import app.util.Logger2;

class UnhandledAlertDelegate implements PurchaseAlertCallback {
	final PurchaseAlertDialogFragment fragment;
	
	UnhandledAlertDelegate(PurchaseAlertDialogFragment frag) { 
		fragment = frag;
	}

	@Override
	public void onConfirm() {
		Logger2.warn("No PurchaseAlertDialog delegate to handle purchase.");
	}

	@Override
	public void onCancel() {
		Logger2.warn("No PurchaseAlertDialog Delegate to handle cancel.");			
	}

}
