/*
 * Page callback for CatalogLoader. An empty result only reports loading to the caller, and a list
 * of groups goes back to the loader to build shelves for the same content.
 */
package agi.app.categories.loading;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Content;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

import java.util.List;

class CatalogCallback extends CatalogCallbackAdapter {
    final CatalogLoader loader;
    final ContentLoaderCallbacks callback;
    final Content content;

    CatalogCallback(CatalogLoader loader, ContentLoaderCallbacks callback, Content content) {
        this.loader = loader;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public void onEmpty() {
        callback.onLoading();
    }

    @Override
    public void onItemList(List<CatalogGroup> webPage) {
        loader.loadShelves(content, callback, webPage);
    }
}
