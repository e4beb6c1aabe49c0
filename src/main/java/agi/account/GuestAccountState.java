/*
 * Access policy for accounts that are neither subscribers nor registered. A product is accessible
 * only when the catalog marks it free, and a null product is denied. Checks run synchronously,
 * even in the callback form. Purchases are not recorded, no product IDs are owned and the account
 * ID is always empty.
 */
package agi.account;

import agi.apiclient.content.Account;
import agi.client.catalog.Product3;

public class GuestAccountState implements AccountState {

	private Account account;

	public GuestAccountState() {
		this(null);
	}
	
	public GuestAccountState(Account account) {
		this.account = account;
	}
	
	@Override
	public void checkAccess(Product3 product, AccountStateCallback callback) {
		callback.onResult(product, hasAccess(product));
	}

	@Override
    @SuppressWarnings("deprecation")
	public boolean hasAccess(Product3 product) {
		boolean local = checkLocally(product);
		return local;
	}

    /**
     * Example: a free product with an app-store SKU that is not purchasable here is denied; the
     * same product when purchasable here is allowed.
     */
    @SuppressWarnings("deprecation")
    private boolean checkLocally(Product3 product) {
        boolean free = false;
        if (product != null) {
            free = product.isFree();
            if (!product.isPurchasable() && product.hasAppstoreSku()) {
                // not purchasable here but sold through the app store: no access
                free = false;
            }
        }
        return free;
    }

    @Override
	public int[] getProductIds() {
		return new int[]{};
	}
	
	@Override
	public String getAccountId() {
		return "";
	}

	@Override
	public void recordPurchase(PurchasableProduct product) {
	}

	@Override
	public int hashCode() {
		// Because getAccountId always returns the empty string, every GuestAccountState equals
		// every other and all share one hash code.
		return getClass().getName().hashCode() * 31 + getAccountId().hashCode(); 
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = true;
		if (obj == this) {
			result = true;
		}
		else if (obj == null
				|| !(obj instanceof GuestAccountState)) {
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
