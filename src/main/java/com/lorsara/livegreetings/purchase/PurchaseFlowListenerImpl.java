/*
 * Handles purchase results for a flow by caching the returned product under its SKU, routing it to
 * the flow's view delegate, and clearing the flow's in-progress flag on both success and error.
 */
package com.lorsara.livegreetings.purchase;

import com.android.vending.billing.util.Purchase;

class PurchaseFlowListenerImpl implements PurchaseCallback {

	final PurchaseFlow flow;

	PurchaseFlowListenerImpl(PurchaseFlow flow) {
		this.flow = flow;
	}

	@Override
	public void onPurchased(Product product) {

		flow.productsBySku.put(product.getSku(), product);

		Purchase purchase = flow.purchasesBySku.get(product.getSku());

		// A non-pending product gets the retry view and a pending one the purchase dialog, both
		// paired with the purchase stored under that SKU.
		if (!product.isPending())
			flow.delegate.showPurchaseRetry(purchase, product);
		else {
			flow.delegate.showPurchaseDialog(purchase, product);
		}

		if (product.isSubscription())
			flow.consumePurchase(product);

		flow.purchaseInProgress = false;
	}

	@Override
	public void onPurchaseError(Product product) {
		flow.productsBySku.put(product.getSku(), product);

		if (!product.isPending())
			flow.delegate.showProduct(product);

		flow.purchaseInProgress = false;
	}
}
