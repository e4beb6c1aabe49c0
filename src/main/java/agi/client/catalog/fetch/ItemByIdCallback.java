/*
 * Local stage of loadContent: a cached product is delivered and the delegate cleared, while a miss
 * sends onEmpty and starts a remote content request.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Product3;

class ItemByIdCallback extends CallbackDelegate {
	
	final CatalogRepository repository;
	final String id;
	
	ItemByIdCallback(CatalogRepository repository, CatalogCallback callback, String id) {
		super(callback);
		this.repository = repository;
		this.id = id;
	}
	
	@Override
	public void onItemSummary(Product3 product) {
		getDelegate().onItemSummary(product);
		clearDelegate();
	}
	
	/**
	 * Overrides without calling super, so the delegate stays set for ItemByIdResultCallback.
	 */
	@Override
	public void onResult(Result result) {
		getDelegate().onEmpty();
		repository.remoteSource.loadContent(id, new ItemByIdResultCallback(this, result));
	}
	
}
