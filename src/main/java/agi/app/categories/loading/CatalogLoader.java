/*
 * ContentRequest that builds content views from catalog web pages. The first request fetches the
 * catalog and caches it; that request and later ones then fetch a page path and pass its groups to
 * loadShelves, which asks the view factory for one template per group. ProductsLoadCallback
 * collects the templates into a content view appended to items. It then either follows a deep link
 * taken from the activity intent or delivers the accumulated views. pageCount and items are shared
 * with those callbacks.
 */
package agi.app.categories.loading;

import agi.app.apiclient.ContentTemplate;
import agi.app.apiclient.ViewFactory;
import agi.app.assets.DeepLinkCatalogBuilder;
import agi.app.categories.views.ContentView;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Content;
import agi.client.catalog.Product2;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.CatalogSource;

import android.app.Activity;
import android.text.TextUtils;

import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public class CatalogLoader implements ContentRequest {
    private final Activity activity;
    /**
     * Counts failed group templates for the current page and is reset at the start of each
     * loadShelves.
     */
    int pageCount = 0;
    Catalog catalog;
    /**
     * Views built so far. It is null after each delivery and recreated by loadShelves.
     */
    ArrayList<ContentView> items;

    @Inject
    Provider<CatalogSource> mCatalogProvider;

    @Inject
    ViewFactory mFactory;

    @Inject
    ContentViewBuilder mContentViewFactory;

    @Inject
    public CatalogLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void load(ContentLoaderCallbacks contentLoaderCallbacks) {
        load(null, contentLoaderCallbacks);
    }

    @Override
    public void load(Content group, ContentLoaderCallbacks contentLoaderCallbacks) {
        // Without a cached catalog the root is fetched first, and CatalogRootCallback resumes with
        // loadCatalogPage once it arrives.
        if (catalog == null) {
            CatalogCallbackAdapter service = new CatalogRootCallback(this, contentLoaderCallbacks, group);
            mCatalogProvider.get().loadCatalog(service);
        } else {
            loadCatalogPage(group, contentLoaderCallbacks);
        }
    }

    final void loadCatalogPage(Content group, ContentLoaderCallbacks callback) {
        String path;
        // A null group loads the category root. Otherwise the group must be a Product2, and its
        // description is the path, falling back to the author when the description is empty.
        if (group == null) {
            path = "/categories";
        } else {
            Product2 product = ((Product2) group);
            path = product.getDescription();
            if ("".equals(path)) {
                path = product.getAuthor();
            }
        }
        CatalogCallback listener = new CatalogCallback(this, callback, group);
        mCatalogProvider.get().loadWebpage(path, catalog, listener);
    }

    /**
     * Every group request shares the same loadedItems list and group list, so the callbacks can
     * tell when all groups have answered. An empty group list starts no requests and delivers
     * nothing.
     */
    final void loadShelves(Content group, ContentLoaderCallbacks callback, List<CatalogGroup> groups) {
        pageCount = 0;
        final List<CatalogGroup> shelves = groups;
        final ArrayList<ContentTemplate> loadedItems = new ArrayList<>();
        if (items == null) {
            items = new ArrayList<>();
        }
        for (int i = 0; i < shelves.size(); i++) {
            CatalogGroup item = shelves.get(i);
            mFactory.createView(catalog, item).loadTemplate(new ProductsLoadCallback(this, loadedItems, shelves, group, callback));
        }
    }

    final Content getContentFromIntent() {
        // Returns null when the intent has no location. Otherwise it builds a Product2 whose
        // description is the link path with "/cards" removed, e.g. "/shop/cards/x" becomes
        // "/shop/x".
        DeepLinkCatalogBuilder builder = new DeepLinkCatalogBuilder(activity.getApplicationContext(), activity.getIntent());
        Content c = null;
        String path = builder.getLocation();
        if (!TextUtils.isEmpty(path)) {
            String title = builder.getTitle();
            if (path.contains("/cards/")) {
                path = path.replace("/cards", "");
            }
            builder.buildItem();
            Product2 product = new Product2();
            product.setDescription(path);
            product.setTitle(title);
            c = product;
        }
        return c;
    }
}
