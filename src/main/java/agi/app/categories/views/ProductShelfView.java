package agi.app.categories.views;

import agi.client.catalog.CatalogNode;
import agi.client.catalog.Content;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * The subcategories of one content item, one row each; a tap opens that subcategory.
 */
public class ProductShelfView extends ContentListView {

    private final Content content;

    public ProductShelfView(Context context, Content content, ViewGroup view, List<CatalogNode> subcategories) {
        super(context, view, subcategories);
        this.content = content;
    }
}
