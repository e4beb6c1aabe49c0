/*
 * Remote stage of a catalog load: a fetched catalog is saved via the local store, which then
 * answers the original callback, and the URL cache is synced.
 */
package agi.client.catalog.fetch;

import agi.client.cache.UrlCache;
import agi.client.catalog.Catalog;

class CatalogStoreCallback extends CatalogCallbackAdapter {
	final CatalogLoadCallback loadCallback;
	final Result result;
	
	CatalogStoreCallback(CatalogLoadCallback loadCallback, Result result) {
		this.loadCallback = loadCallback;
		this.result = result;
	}
	
	@Override
	public void onCatalog(Catalog catalog) {
		loadCallback.repository.localStore.loadItem(catalog, loadCallback.callback);
		UrlCache.getInstance().syncCatalog();
	}
	
	@Override
	public void onResult(Result result) {
		// A remote failure falls back to the local payload only when the local stage produced a
		// code-3 result; otherwise the remote result is passed on.
		if(this.result==null || this.result.getCode()!=3) {
			loadCallback.callback.onResult(result);
		} else {
			CatalogResult cr = (CatalogResult)this.result;
			loadCallback.callback.onCatalog(cr.getPayload());
		}
	}
}
