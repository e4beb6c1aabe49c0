/*
 * Defines the access policy an account applies to catalog products: access checks, purchase
 * recording and owned product IDs.
 */
package agi.account;

import agi.client.catalog.Product3;

public interface AccountState {

	public abstract void recordPurchase(PurchasableProduct product);

	public abstract void checkAccess(Product3 product, AccountStateCallback callback);
	
	@Deprecated
	public abstract boolean hasAccess(Product3 product);

	public abstract int[] getProductIds();

	public abstract String getAccountId();
}
