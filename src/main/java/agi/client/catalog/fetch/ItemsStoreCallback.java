/*
 * Remote stage of a webpage load: fetched page groups are saved through saveCartridges, whose
 * store answers the wrapped callback, and the URL cache is synced.
 */
package agi.client.catalog.fetch;

import java.util.List;

import agi.client.cache.UrlCache;
import agi.client.catalog.CatalogGroup;

class ItemsStoreCallback extends CatalogCallbackAdapter {
	
	final ItemsLoadCallback loadCallback;
	final Result result;
	
	ItemsStoreCallback(ItemsLoadCallback loadCallback, Result result) {
		this.loadCallback = loadCallback;
		this.result = result;
	}
	
	@Override
	public void onItemList(List<CatalogGroup> pageGroups) {
		loadCallback.repository.localStore.saveCartridges(pageGroups, loadCallback.callback);
		UrlCache.getInstance().syncCatalog();
	}
	
	@Override
	public void onResult(Result result) {
		// Falls back to the local groups only if the local stage gave a code-3 ItemListResult;
		// otherwise the remote result goes on.
		if(this.result==null || this.result.getCode()!=3) {
			loadCallback.callback.onResult(result);
		} else {
			ItemListResult ilr = (ItemListResult)this.result;
			loadCallback.callback.onItemList(ilr.getPayload());
		}
	}
	
}
