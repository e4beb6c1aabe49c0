/*
 * Remote stage of an item-detail load: a fetched category is saved as navigation in the local
 * store, which answers the wrapped callback, and the URL cache is synced.
 */
package agi.client.catalog.fetch;

import agi.client.cache.UrlCache;
import agi.client.catalog.Category;

class ItemLoadResultCallback extends CatalogCallbackAdapter {
	final ItemLoadCallback loadCallback;
	final Result result;

	ItemLoadResultCallback(ItemLoadCallback loadCallback, Result result) {
		this.loadCallback = loadCallback;
		this.result = result;
	}

	@Override
	public void onItemDetail(Category category) {
		loadCallback.repository.localStore.saveNavigation(category, loadCallback.callback);
		UrlCache.getInstance().syncCatalog();
	}
	
	@Override
	public void onResult(Result result) {
		// Falls back to the local category only when the local stage gave a code-3
		// ItemDetailResult; otherwise the remote result goes on.
		if(this.result==null || this.result.getCode()!=3) {
			loadCallback.callback.onResult(result);
		} else {
			ItemDetailResult idr = (ItemDetailResult)this.result;
			loadCallback.callback.onItemDetail(idr.getPayload());
		}
	}
	
}
