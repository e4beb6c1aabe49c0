/*
 * Collects per-group template results for one CatalogLoader page. Each success adds to the shared
 * list, and each failure is logged and increments the loader's pageCount. Once successes plus
 * failures cover every expected group, the collected templates become one content view.
 */
package agi.app.categories.loading;

import agi.app.apiclient.ContentTemplate;
import agi.app.apiclient.TemplateListener;
import agi.app.categories.views.ContentView;
import agi.client.catalog.Content;
import agi.client.catalog.fetch.Result;
import app.util.Logger2;

import java.util.ArrayList;
import java.util.List;

class ProductsLoadCallback implements TemplateListener {
    final CatalogLoader loader;
    final ArrayList items;
    final List expectedItems;
    final Content content;
    final ContentLoaderCallbacks callback;

    ProductsLoadCallback(CatalogLoader loader, ArrayList items, List expectedItems, Content content, ContentLoaderCallbacks callback) {
        this.loader = loader;
        this.items = items;
        this.expectedItems = expectedItems;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public void onItemReady(ContentTemplate item) {
        items.add(item);
        checkAllLoaded();
    }

    @Override
    public void onResult(Result error) {
        Logger2.error("CatalogLoadError: " + error.getPayload());
        loader.pageCount++;
        checkAllLoaded();
    }

    private void checkAllLoaded() {
        // Example: 3 groups with 2 ready and 1 failed gives 2 + 1 >= 3, so the view is built.
        if (items.size() + loader.pageCount >= expectedItems.size()) {
            ContentView view = loader.mContentViewFactory.createContentView(loader.catalog, content, items);
            loader.items.add(view);
            // A deep link in the intent starts a further load whose view is appended to the same
            // items. Otherwise all views are delivered and the list is released so the next page
            // starts fresh.
            Content c = loader.getContentFromIntent();
            if (c != null) {
                loader.load(c, callback);
            } else {
                callback.onContentViews(loader.items);
                loader.items = null;
            }
        }
    }
}
