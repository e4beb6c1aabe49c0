/*
 * Local stage of a catalog load: a cached catalog passes straight on, while a result means a miss,
 * so the caller gets onEmpty and the remote source is queried with the local result kept for
 * fallback.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Catalog;

class CatalogLoadCallback extends CatalogCallbackAdapter {
	
	final CatalogRepository repository;
	final CatalogCallback callback;
	
	CatalogLoadCallback(CatalogRepository repository, CatalogCallback callback) {
		this.repository = repository;
		this.callback = callback;
	}
	
	@Override
	public void onCatalog(Catalog catalog) {
		callback.onCatalog(catalog);
	}
	
	@Override
	public void onResult(Result result) {
		callback.onEmpty();
		repository.remoteSource.loadCatalog(new CatalogStoreCallback(this, result));
	}
	
}
