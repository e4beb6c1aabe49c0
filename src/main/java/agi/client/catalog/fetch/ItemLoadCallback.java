/*
 * Local stage of an item-detail load: a cached category passes straight to the wrapped callback,
 * while a result means a miss, so onEmpty is sent and the node's details are fetched remotely with
 * the local result kept for fallback.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.CatalogNode;
import agi.client.catalog.Category;

class ItemLoadCallback extends CatalogCallbackAdapter {
	
	final CatalogRepository repository;
	final CatalogCallback callback;
	final CatalogNode node;
	
	ItemLoadCallback(CatalogRepository repository, CatalogCallback callback, CatalogNode node) {
		this.repository = repository;
		this.callback = callback;
		this.node = node;
	}
	
	@Override
	public void onItemDetail(Category category) {
		callback.onItemDetail(category);
	}
	
	@Override
	public void onResult(Result result) {
		callback.onEmpty();
		repository.remoteSource.loadItemDetail(node, new ItemLoadResultCallback(this, result));
	}
	
}
