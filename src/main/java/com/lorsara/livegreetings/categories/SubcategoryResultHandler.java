/*
 * Pulls the navigation_records product list out of a results_list group. Products without a slug
 * get the group's subtitle as their slug, and the list then goes to the fragment's showItems.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

import android.text.TextUtils;

import java.util.List;

class SubcategoryResultHandler extends CatalogCallbackAdapter
{	
    final SubcategoryLoader loader;

    SubcategoryResultHandler(final SubcategoryLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public void onItemList(final List<CatalogGroup> groups)
    {
        for (final CatalogGroup widget : groups) {
            if ("results_list".equals(widget.getId())) {
                final List<Product3> items = (List<Product3>) widget.getItems().get("navigation_records");
                // A results_list group without navigation_records is skipped.
                if (items != null) {
                    final String subtitle = widget.getSubtitle();
                    for (final Product3 product : items) {
                        // Only null or empty slugs are filled; slugs that are already set are
                        // kept.
                        if (TextUtils.isEmpty(product.getSlug())) {
                            product.setSlug(subtitle);
                        }
                    }

                    loader.fragment.showItems(items);
                }
            }
        }
    }
}
