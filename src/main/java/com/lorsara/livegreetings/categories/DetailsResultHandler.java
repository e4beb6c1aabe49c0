/*
 * Hands the navigation_records products of a results_list group to the details fragment through
 * setItems; other groups are ignored.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

import java.util.List;

class DetailsResultHandler extends CatalogCallbackAdapter
{
    final DetailsLoader loader;

    DetailsResultHandler(final DetailsLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public void onItemList(final List<CatalogGroup> groups)
    {
        // If several results_list groups arrive, each one calls setItems and the last one wins.
        for (CatalogGroup group : groups) {
            if ("results_list".equals(group.getId())) {
                final List<Product3> results = (List<Product3>) group.getItems().get("navigation_records");
                this.loader.fragment.setItems(results);
            }
        }
    }
}
