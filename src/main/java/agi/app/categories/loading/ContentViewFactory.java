/*
 * Creates the views the catalog fragment shows: a list of catalog nodes, a shelf view of a node's
 * subcategories, or a product grid or list chosen from the stored preference. Node views inflate a
 * shared list layout, with the optional flipper as parent for layout parameters, and wrap its
 * inner list container. Product views inflate without a parent.
 */
package agi.app.categories.loading;

import agi.app.R;
import agi.app.categories.ProductsViewPreference;
import agi.app.categories.views.ContentListView;
import agi.app.categories.views.ContentView;
import agi.app.categories.views.ProductGridView;
import agi.app.categories.views.ProductListLayoutView;
import agi.app.categories.views.ProductShelfView;
import agi.app.categories.views.ViewType;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.Content;
import agi.client.catalog.Product3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.inject.Inject;

import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

/**
 * Returns views that can be added to the Flipper
 */
public final class ContentViewFactory {

    private final Context context;

    @Inject
    LayoutInflater mLayoutInflater;

    /**
     * May be null; inflation then runs without parent layout parameters.
     */
    @Nullable
    @InjectView(tag="catalog_flipper")
    ViewGroup mParent;

    @Inject
    private ProductsViewPreference mProductsViewPreference;

    @Inject
    public ContentViewFactory(Context context) {
        this.context = context;
    }

    public ContentView createListView(List<CatalogNode> subItems) {
        ViewGroup parent = (ViewGroup) mLayoutInflater.inflate(R.layout.categories_listview, mParent, false);
        ViewGroup listViewLayout = (ViewGroup)parent.findViewById(R.id.list_view_layout);
        return new ContentListView(context, listViewLayout, subItems);
    }

    public ContentView createProductListView(Content content, List<CatalogNode> subcategories) {
        ViewGroup parent = (ViewGroup) mLayoutInflater.inflate(R.layout.categories_listview, mParent, false);
        ViewGroup listViewLayout = (ViewGroup)parent.findViewById(R.id.list_view_layout);
        return new ProductShelfView(context, content, listViewLayout, subcategories);
    }

    public ContentView createProductView(Content content, List<Product3> items) {
        ViewGroup contentLayout;
        // Grid only when the stored id equals the grid id, which is also the preference default;
        // any other id gives the list layout.
        if (mProductsViewPreference.getViewType() == ViewType.PRODUCT_GRID.getId()) {
            contentLayout = (ViewGroup) mLayoutInflater.inflate(R.layout.products_gridview_layout, null);
            return new ProductGridView(context, content, contentLayout, items);
        } else {
            contentLayout = (ViewGroup) mLayoutInflater.inflate(R.layout.products_listview_layout, null);
            return new ProductListLayoutView(context, content, contentLayout, items);
        }
    }
}
