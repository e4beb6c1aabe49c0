/*
 * Loads one Product3 by key from the local store and reports it to the callback. Absent or expired
 * products are recorded through setCallback as EmptyResult or ItemSummaryResult and sent via
 * onResult; only a present, unexpired product reaches deliverNamed and onItemSummary.
 */
package agi.client.catalog.cache;

import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallback;
import agi.client.catalog.fetch.EmptyResult;
import agi.client.catalog.fetch.ItemSummaryResult;

class NamedQuery extends DatabaseQuery<Product3> {

	private final String key;

	public NamedQuery(CatalogDatabaseHelper helper, CatalogCallback callback, String key) {
		super(helper, callback);
		this.key = key;
	}

	// DatabaseQuery

	@Override
	protected Product3 query(CatalogStore store) {
		return queryNamed(store);
	}

	@Override
	protected void deliverResult(Product3 result) {
		deliverNamed(result);
	}


	// Logic.

	protected Product3 queryNamed(CatalogStore store) {
		Product3 pono = store.loadProduct(key);

		if(pono == null) {
			setCallback(new EmptyResult());

		} else if(pono.isExpired()) {
			setCallback(new ItemSummaryResult(pono));

		}

		return pono;
	}

	protected void deliverNamed(Product3 result) {
		CatalogCallback callback = getCallback();
		// Skips delivery when no callback is attached.
		if(callback != null) {
			getCallback().onItemSummary(result);
		}
	}
}
