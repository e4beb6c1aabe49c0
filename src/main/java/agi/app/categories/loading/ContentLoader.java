/*
 * ContentRequest that reads catalog data through a new CatalogRepository on each call and turns
 * the results into flipper views via ContentViewFactory. A null content loads the root catalog as
 * a list of providers; a CatalogNode loads its detail.
 */
package agi.app.categories.loading;

import agi.apiclient.ApiEnvironment;
import agi.client.catalog.Content;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.fetch.CatalogRepository;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;

import com.google.inject.Inject;

/**
 * Loads Categories/Groups/Content Items and returns views that can be added to the Flipper
 */
public class ContentLoader implements ContentRequest {

    private final Context context;

    @Inject
    ContentViewFactory mFactory;

    @Inject
    public ContentLoader(Context context) {
        this.context = context;
    }

    @Override
    public void load(ContentLoaderCallbacks contentLoaderCallbacks) {
        // The application context must be an ApiEnvironment, or this cast throws.
        CatalogSource service = new CatalogRepository((ApiEnvironment)context.getApplicationContext(), context);
        CategoryLoadCallback callback = new CategoryLoadCallback(this, contentLoaderCallbacks);
        service.loadCatalog(callback);
    }

    @Override
    public void load(Content group, ContentLoaderCallbacks contentLoaderCallbacks) {
        CatalogSource service = new CatalogRepository((ApiEnvironment)context.getApplicationContext(), context);
        // Null goes to the root load. Content that is not a CatalogNode is ignored, and no
        // callback fires for it.
        if (group == null) {
            load(contentLoaderCallbacks);
        } else if (group instanceof CatalogNode) {
            CatalogNode product = (CatalogNode)group;
            ContentListCallback callback = new ContentListCallback(this, group, contentLoaderCallbacks);
            service.loadItemDetail(product, callback);
        }
    }
}
