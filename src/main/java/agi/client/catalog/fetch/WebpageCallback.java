/*
 * Step of getContent after the catalog loads: the catalog is asked to load the stored path for the
 * caller. onEmpty is not overridden, so a local catalog miss is not reported to the caller.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Catalog;

class WebpageCallback extends CatalogCallbackAdapter {

	final CatalogRepository repository;
	final CatalogCallback callback;
	final String path;

	WebpageCallback(CatalogRepository repository, String path, CatalogCallback callback) {
		this.repository = repository;
		this.path = path;
		this.callback = callback;
	}

	@Override
	public void onCatalog(Catalog catalog) {
		catalog.load(path, callback);
	}

	@Override
	public void onResult(Result result) {
		callback.onResult(result);
	}

}
