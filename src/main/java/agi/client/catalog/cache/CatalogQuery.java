/*
 * Loads one catalog for a category, name and variant from the local store and reports it to the
 * callback. queryCatalog may record an override through setCallback; when one is set,
 * DatabaseQuery's onPostExecute sends it through onResult and deliverCatalog is skipped.
 */
package agi.client.catalog.cache;

import agi.client.catalog.Catalog;
import agi.client.catalog.fetch.CatalogCallback;
import agi.client.catalog.fetch.CatalogResult;
import agi.client.catalog.fetch.EmptyResult;

class CatalogQuery extends DatabaseQuery<Catalog> {
	private final String category;
	private final String name;
	private final String variant;

	public CatalogQuery(CatalogDatabaseHelper helper, CatalogCallback callback, String category, String name, String variant) {
		super(helper, callback);
		this.category = category;
		this.name = name;
		this.variant = variant;
	}

	// DatabaseQuery

	@Override
	protected Catalog query(CatalogStore store) {
		return queryCatalog(store);
	}

	@Override
	protected void deliverResult(Catalog result) {
		deliverCatalog(result);
	}


	// Logic.

	protected Catalog queryCatalog(CatalogStore store) {
		Catalog catalog = store.loadCatalog(category, name, variant);

		if(catalog == null) {
			setCallback(new EmptyResult());
		} else if(catalog.isExpired()) {
			setCallback(new CatalogResult(catalog));
		}

		return catalog;
	}

	protected void deliverCatalog(Catalog result) {
		getCallback().onCatalog(result);
	}
}
