/*
 * Turns a loaded catalog into a single list view of its providers, built by ContentLoader's
 * factory, and delivers it; other catalog events fall to the adapter.
 */
package agi.app.categories.loading;

import agi.app.categories.views.ContentView;
import agi.client.catalog.Catalog;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

class CategoryLoadCallback extends CatalogCallbackAdapter {
    final ContentLoader loader;
    final ContentLoaderCallbacks callback;

    CategoryLoadCallback(ContentLoader loader, ContentLoaderCallbacks callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onCatalog(Catalog catalog) {
        ContentView contentView =
                loader.mFactory.createListView(catalog.getProviders());
        callback.onContentView(contentView);
    }
}
