/*
 * Access policy for registered accounts: a product is accessible when it is free or its ID is
 * among the account's purchased product IDs. When that local check fails, checkAccess climbs the
 * catalog's parent chain. It grants access if the parent's ID is purchased; otherwise it loads the
 * parent through the CatalogSource and repeats the check on it via RegisteredStateCallback. The
 * result may therefore arrive after the call returns. States compare equal by class and account
 * ID.
 */
package agi.account;

import agi.apiclient.content.Account;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogRepository;
import agi.client.catalog.fetch.CatalogSource;

public class RegisteredAccountState implements AccountState {

	private final Account account;
	private final CatalogSource catalogLookup;
	
	public RegisteredAccountState(Account account, CatalogSource catalogLookup) {
		this.account = account;
		// Without a supplied source, a CatalogRepository is built from the account's context.
		if (catalogLookup == null) {
			this.catalogLookup = new CatalogRepository(account.getContext());
		}
		else {
			this.catalogLookup = catalogLookup;
		}
	}
	
	@Override
	public void checkAccess(Product3 product, AccountStateCallback callback) {
		boolean hasAccess = hasAccess(product);
		if (hasAccess) {
			callback.onResult(product, hasAccess);	
		}
		else {
			checkRemoteEntitlement(product, callback);
		}
	}

	/**
	 * Reached only after the product itself was denied, so the no-parent branch reports false. A
	 * parent is checked against the purchased IDs as non-free. If it is unpurchased it is loaded
	 * and checked in turn, stopping at the first accessible ancestor or one without a parent.
	 */
	private void checkRemoteEntitlement(Product3 product, AccountStateCallback callback) {
		String parentId = product.getParentId();
		if (parentId == null || "".equals(parentId)) {
			callback.onResult(product, hasAccess(product));
		}
		else {
			boolean entitled = isEntitledFor(parentId, false);
			if (entitled) {
				callback.onResult(product, entitled);
			}
			else {
				catalogLookup.loadContent(parentId, new RegisteredStateCallback(this, callback));
			}
		}
	}
	
	@Override
	public boolean hasAccess(Product3 product) {
		// A null product checks the empty ID as free, so access is granted.
		String productId = "";
		boolean free = true;
		if (product != null) {
			productId = product.getId();
			free = product.isFree();
			if (!product.isPurchasable() && product.hasAppstoreSku()) {
				// not purchasable here but sold through the app store: not free
				free = false;
			}
		}
		boolean result = isEntitledFor(productId, free);
		return result;
	}

	/**
	 * Returns free or purchased. Example: with free false and purchased IDs {12, 40}, ID "40"
	 * gives true and ID "7" gives false.
	 */
	public boolean isEntitledFor(String productId, boolean free) {
		boolean result = !free && !hasPurchasedProduct(productId);
		return !result;
	}

	@Override
	public void recordPurchase(PurchasableProduct product) {
		// The recurring flag is passed as the free argument, so a recurring product is never
		// added. A non-recurring one is added only if its ID is not yet purchased.
		boolean entitled = isEntitledFor(product.getProductId(), product.isRecurring());
		if (!entitled) {
			account.addPurchase(product);
		}
	}
	
	@Override
	public int[] getProductIds() {
		return account.getPurchasedProductIds();
	}
	
	@Override
	public String getAccountId() {
		return account != null ? account.getId() : "";
	}

	private boolean hasPurchasedProduct(String productId) {
		boolean result = false;
		int[] purchasedProductIds = account.getPurchasedProductIds();
		// A null array counts as no purchases. Each int is compared with the ID as a decimal
		// string, ignoring case.
		if (purchasedProductIds != null) {
			for (int purchased : purchasedProductIds) {
				if (String.valueOf(purchased).equalsIgnoreCase(productId)) {
					result = true;
					break;
				}
			}
		}
		return result;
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
				|| !(obj instanceof RegisteredAccountState)) {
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
