/*
 * Continues a collection walk with each parent product; if a parent lookup ends with a result
 * instead, the items gathered so far are reported. Example: A's parent B fails to load, so the
 * callback receives [A].
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Product3;

class CollectParentCallback extends CatalogCallbackAdapter {
	final CatalogCollector collector;
	final ItemListCallback callback;
	
	CollectParentCallback(CatalogCollector collector, ItemListCallback callback) {
		this.collector = collector;
		this.callback = callback;
	}
	
	@Override
	public void onItemSummary(Product3 product) {
		super.onItemSummary(product);
		collector.collectItem(product, callback);
	}
	
	@Override
	public void onResult(Result result) {
		super.onResult(result);
		callback.onItemsLoaded(collector.collectedItems);
	}
}
