/*
 * First step of the details fetch. When CatalogRepository delivers the catalog, it requests the
 * stored category key and routes the groups to a DetailsResultHandler, which reaches the fragment
 * through this loader.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.Catalog;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

class DetailsLoader extends CatalogCallbackAdapter
{
    final SubcategoryDetailsFragment fragment;
    final String categoryKey;

    DetailsLoader(final SubcategoryDetailsFragment fragment, final String categoryKey)
    {
        this.fragment = fragment;
        this.categoryKey = categoryKey;
    }

    @Override
    public void onCatalog(final Catalog catalog)
    {
        catalog.load(categoryKey, new DetailsResultHandler(this));
    }
}
