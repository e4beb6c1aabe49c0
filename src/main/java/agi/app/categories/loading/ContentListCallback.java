/*
 * Builds the view for one catalog node's detail. Nodes with subcategories become a product shelf
 * view; others become a product grid or list of their available products.
 */
package agi.app.categories.loading;

import agi.app.categories.views.ContentView;
import agi.client.catalog.Category;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.Content;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

import java.util.List;

class ContentListCallback extends CatalogCallbackAdapter {

    final ContentLoader loader;
    final Content content;
    final ContentLoaderCallbacks callback;

    ContentListCallback(ContentLoader loader, Content content, ContentLoaderCallbacks callback) {
        this.loader = loader;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public void onItemDetail(Category item) {
        ContentView content;
        List<CatalogNode> subcategories = item.getSubcategories();
        // A null or empty subcategory list both lead to the product view.
        if (subcategories != null && subcategories.size() != 0) {
            content = loader.mFactory.createProductListView(this.content, subcategories);
        } else {
            content = loader.mFactory.createProductView(this.content, item.getAvailableProducts());
        }
        // Delivered as a single view, which ContentLoaderListener wraps in a one-element list.
        callback.onContentView(content);
    }
}
