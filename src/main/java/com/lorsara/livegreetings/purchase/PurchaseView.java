package com.lorsara.livegreetings.purchase;

import com.android.vending.billing.util.Purchase;

/**
 * Interface that provides callback implementations for each type of event that can occur
 * during a purchase attempt. Implement this interface on an activity and handle each of
 * the events accordingly, depending on what you are trying to accomplish.
 */
public interface PurchaseView {

	/**
	 * A simply loading indicator. Typically this will be a progress spinner
	 * or similar view.
	 */
	public void showLoading();

	/**
	 * Dismisses a loading indicator. Typically this will hide a progress
	 * spinner or similar view.
	 */
	public void hideLoading();

	/**
	 * Implementations should handle the display of an error state when this
	 * method is fired.
	 */
	public void showError();

	/**
	 * Notifies the client that A successful purchase has occurred. This is a
	 * good time to dismiss any loading spinners or animations that
	 * you are displaying for the purchase process.
	 */
	public void showSuccess();

	/**
	 * Shows a product again. The purchase flow calls this after a failed purchase of a product
	 * that is not pending. It does not call it for a pending one, so implementations should not
	 * count on it for every error.
	 */
	public void showProduct(Product product);

	/**
	 * A purchase of a pending product is available to view.
	 */
	public void showPurchaseDialog(Purchase purchase, Product product);

	/**
	 * Called for a purchased product that is not pending.
	 */
	public void showPurchaseRetry(Purchase purchase, Product product);
}
