/*
 * Access policy for subscriber accounts: every product, null included, is accessible, both
 * directly and through the callback, and purchases are not recorded. Owned product IDs and the
 * account ID come from the wrapped account. States are equal when they share class and account ID,
 * and an absent account gives the empty ID.
 */
package agi.account;

import agi.apiclient.content.Account;
import agi.client.catalog.Product3;

public class SubscriberAccountState implements AccountState {

	private Account account;
	
	public SubscriberAccountState() {
		this(null);
	}
	
	public SubscriberAccountState(Account account) {
		this.account = account;
	}
	
	@Override
	public void checkAccess(Product3 product, AccountStateCallback callback) {
		callback.onResult(product, true);
	}
	
	@Override
	public boolean hasAccess(Product3 product) {
		return true;
	}
	
	@Override
	public void recordPurchase(PurchasableProduct product) {
		// do nothing
	}
	
	@Override
	public int[] getProductIds() {
		return account.getPurchasedProductIds();
	}
	
	@Override
	public String getAccountId() {
		return account != null ? account.getId() : "";
	}
	
	@Override
	public int hashCode() {
		return getClass().getName().hashCode() * 31 + getAccountId().hashCode(); 
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean result = true;
		if (obj == this) {
			result = true;
		}
		else if (obj == null
				|| !(obj instanceof SubscriberAccountState)) {
			result = false;
		}
		else {
			if (!getAccountId().equals(((AccountState)obj).getAccountId())) {
				result = false;
			}
		}
		
		return result;
	}
}
