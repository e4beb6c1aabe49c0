/*
 * Receives a catalog from either store, sets the repository as its loader and dispatches a
 * CatalogFetchTask, which later hands the catalog to the wrapped callback.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Catalog;

class CatalogFetchCallback extends CallbackDelegate {
	
	final CatalogRepository repository;
	
	CatalogFetchCallback(CatalogRepository repository, CatalogCallback callback) {
		super(callback);
		this.repository = repository;
	}
	
	@Override
	public void onCatalog(Catalog catalog) {
		catalog.setLoader(repository);
		catalog.dispatch(new CatalogFetchTask(this, repository.utilExecutor, catalog));
	}
	
}
