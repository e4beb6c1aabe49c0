/*
 * Starts a collection walk: the first product found for the code enters collectItem. It does not
 * override onResult, so a failed first lookup produces no onItemsLoaded call.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Product3;

class CollectByCodeCallback extends CatalogCallbackAdapter {
	final CatalogCollector collector;
	final ItemListCallback callback;
	
	CollectByCodeCallback(CatalogCollector collector, ItemListCallback callback) {
		this.collector = collector;
		this.callback = callback;
	}
	
	@Override
	public void onItemSummary(Product3 product) {
		super.onItemSummary(product);
		collector.collectItem(product, callback);
	}
	
}
