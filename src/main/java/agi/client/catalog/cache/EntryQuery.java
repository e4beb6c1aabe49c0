/*
 * Loads the category tree under a catalog node from the local store and reports it to the
 * callback. A fresh tree reaches onItemDetail through deliverEntry; a missing tree is reported as
 * EmptyResult and an expired one as ItemDetailResult, both through onResult.
 */
package agi.client.catalog.cache;

import agi.client.catalog.Category;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.fetch.CatalogCallback;
import agi.client.catalog.fetch.EmptyResult;
import agi.client.catalog.fetch.ItemDetailResult;

class EntryQuery extends DatabaseQuery<Category> {

	private final CatalogNode catalog;

	public EntryQuery(CatalogDatabaseHelper helper, CatalogCallback callback, CatalogNode catalog) {
		super(helper, callback);
		this.catalog = catalog;
	}

	// DatabaseQuery

	@Override
	protected Category query(CatalogStore store) {
		return queryEntry(store);
	}

	@Override
	protected void deliverResult(Category result) {
		deliverEntry(result);
	}


	// Logic.

	protected Category queryEntry(CatalogStore store) {
		Category entry = store.loadCategoryTree(catalog);

		// With no stored tree, onResult receives EmptyResult.
		if(entry == null) {
			setCallback(new EmptyResult());

		} else if(entry.isExpired()) {
			setCallback(new ItemDetailResult(entry));
		}

		return entry;
	}

	protected void deliverEntry(Category result) {
		getCallback().onItemDetail(result);
	}
}
