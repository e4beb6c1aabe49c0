/*
 * Holds one catalog item with the flags the registry toggles; entries with the same key string are
 * equal, so a map keeps one per item id.
 */
package agi.app.account;

import agi.account.AccountState;
import agi.account.AccountStateCallback;
import agi.client.catalog.Product3;

class CatalogEntry {
	public boolean active;
	public boolean loaded;
	public boolean resolved;

	private final Product3 catalogItem;
	private final CatalogKey key;

	public CatalogEntry(Product3 productItem) {
		this.active = true;
		this.loaded = false;
		this.resolved = false;
		if (productItem == null) {
			// Placeholder item with id "0" that is not free.
			this.catalogItem = new Product3();
			this.catalogItem.setId("0");
			this.catalogItem.setFree(false);
		}
		else {
			this.catalogItem = productItem;
		}
		// Built from the argument, not the placeholder, so a null item gets key "-1" while its
		// item id is "0".
		this.key = new CatalogKey(productItem);
		this.active = this.catalogItem.isFree() ? false : true;
	}

	String getKey() {
		return this.key.toString();
	}

	void load(AccountState account, AccountStateCallback callback) {
		if (this.resolved) {
			// A resolved entry skips the access check and always reports true.
			callback.onResult(this.catalogItem, this.resolved);
		}
		else {
			account.checkAccess(this.catalogItem, callback);
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Id "42" hashes to 73; any non-numeric id hashes to 30.
		int result = prime + this.key.getNumericValue();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if ((obj instanceof CatalogEntry) == false)
			return false;
		if (obj == null)
			return false;
		return ((CatalogEntry) obj).getKey().equals(getKey());
	}
}
