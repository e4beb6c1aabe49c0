/*
 * Callbacks for the two outcomes of a purchase alert: purchase or cancel.
 */
package com.lorsara.livegreetings.purchase;

public interface PurchaseAlertListener {

	void onPurchase();

	void onCancel();
}
