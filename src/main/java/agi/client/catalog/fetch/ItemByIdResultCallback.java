/*
 * Remote stage of loadContent, working through the delegate still held by ItemByIdCallback.
 */
package agi.client.catalog.fetch;

import agi.client.cache.UrlCache;
import agi.client.catalog.Product3;

class ItemByIdResultCallback extends CatalogCallbackAdapter {
	final ItemByIdCallback callback;
	final Result result;
	
	ItemByIdResultCallback(ItemByIdCallback callback, Result result) {
		this.callback = callback;
		this.result = result;
	}
	
	@Override
	public void onItemSummary(Product3 product) {		
		// The delegate is handed to saveProduct before being cleared, so the store answers the
		// caller.
		callback.repository.localStore.saveProduct(product, callback.getDelegate());
		UrlCache.getInstance().syncCatalog();
		callback.clearDelegate();
	}
	
	@Override
	public void onResult(Result result) {
		// Assumes a code-3 local result is an ItemSummaryResult; its payload replaces the failed
		// remote reply, and any other type fails the cast.
		if(this.result==null || this.result.getCode()!=3) {
			callback.getDelegate().onResult(result);
			callback.clearDelegate();
		} else {
			callback.getDelegate().onItemSummary(((ItemSummaryResult)this.result).getPayload());
			callback.clearDelegate();
		}
	}
	
}
