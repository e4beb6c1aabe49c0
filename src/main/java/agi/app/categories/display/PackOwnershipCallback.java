/*
 * Finishes the ownership check for one loaded product. The product captured at construction, not
 * the first callback argument, gets its free flag set from isOwned and is then stored in the
 * originating slot.
 */
package agi.app.categories.display;

import agi.account.AccountStateCallback;
import agi.client.catalog.Product3;

/**
 * @see GridLoadCallback#onItemSummary(Product3)
 */
class PackOwnershipCallback implements AccountStateCallback
{
	final GridLoadCallback slot;
	final Product3 product;

	PackOwnershipCallback(GridLoadCallback slot, Product3 product)
	{
		this.slot = slot;
		this.product = product;
	}

	@Override
	public void onResult(Product3 product1, Boolean isOwned)
	{
		product.setFree(isOwned);
		this.slot.storeAndNotify(product);
	}
}
