/*
 * Local stage of a webpage load: cached page groups pass straight on, while a result means a miss,
 * so onEmpty is sent and the page is requested remotely for the same path and catalog, keeping the
 * local result for fallback.
 */
package agi.client.catalog.fetch;

import java.util.List;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;

class ItemsLoadCallback extends CatalogCallbackAdapter {
	
	final CatalogRepository repository;
	final CatalogCallback callback;
	final String path;
	final Catalog catalog;
	
	ItemsLoadCallback(CatalogRepository repository, CatalogCallback callback, String path, Catalog catalog) {
		this.repository = repository;
		this.callback = callback;
		this.path = path;
		this.catalog = catalog;
	}
	
	@Override
	public void onItemList(List<CatalogGroup> pageGroups) {
		callback.onItemList(pageGroups);
	}
	
	@Override
	public void onResult(Result result) {
		callback.onEmpty();
		repository.remoteSource.loadWebpage(path, catalog, new ItemsStoreCallback(this, result));
	}
	
}
