/*
 * Builds one content view for a catalog page. It inflates the content-view layout, passes the
 * group templates to a CategoryRowBuilder, and flags the result featured or collapsed from the
 * templates' settings.
 */
package agi.app.categories.loading;

import agi.app.R;
import agi.app.apiclient.ContentTemplate;
import agi.app.categories.views.CategoryRowBuilder;
import agi.app.categories.views.ContentView;
import agi.client.catalog.Catalog;
import agi.client.catalog.Content;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class ContentViewBuilder {

    private final Context context;

    @Inject
    private Provider<CatalogSource> mCatalogProvider;

    /**
     * Optional flipper parent injected by tag; inflation only takes layout parameters from it,
     * since the view is not attached.
     */
    @Nullable
    @InjectView(tag="catalog_flipper")
    ViewGroup mParent;

    @Inject
    public ContentViewBuilder(Context context) {
        this.context = context;
    }

    public ContentView createContentView(Catalog catalog, Content content, List<ContentTemplate> items) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.categories_contentview, mParent, false);
        ViewGroup contentView = (ViewGroup)parent.findViewById(R.id.content_root);

        CategoryRowBuilder builder = new CategoryRowBuilder(context, contentView, mCatalogProvider.get())
                .setSelection(catalog)
                .setContent(content)
                .setItems(items);

        // Each flag is raised if any template sets it. Example: one template with showProducts
        // among several marks the whole view featured.
        for (ContentTemplate item : items) {
            if (item.getTemplate().showProducts) {
                builder.markFeatured();
            }
            if (item.getTemplate().showPacks) {
                builder.markCollapsed();
            }
        }

        // Later builds inflate without a parent and so get no parent layout parameters.
        mParent = null;
        return builder.createRenderer();
    }
}
