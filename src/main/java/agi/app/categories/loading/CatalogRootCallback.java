/*
 * Receives the root catalog for CatalogLoader and stores it on the loader so later requests skip
 * the fetch. It then continues with the page for the content that started the load; an empty
 * result only reports loading.
 */
package agi.app.categories.loading;

import agi.client.catalog.Catalog;
import agi.client.catalog.Content;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

class CatalogRootCallback extends CatalogCallbackAdapter {
    final CatalogLoader loader;
    final ContentLoaderCallbacks callback;
    final Content content;

    CatalogRootCallback(CatalogLoader loader, ContentLoaderCallbacks callback, Content content) {
        this.loader = loader;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        callback.onLoading();
    }

    @Override
    public void onCatalog(Catalog catalog) {
        super.onCatalog(catalog);
        loader.catalog = catalog;
        loader.loadCatalogPage(content, callback);
    }
}
