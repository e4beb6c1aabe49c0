/*
 * First step of the carousel fetch. When CatalogRepository delivers the catalog, it requests the
 * stored category key and passes the groups to a SubcategoryResultHandler, which reaches the
 * fragment through this loader.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.Catalog;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

class SubcategoryLoader extends CatalogCallbackAdapter
{
    final SubcategoryFragment fragment;
    final String categoryKey;
    
    SubcategoryLoader(final SubcategoryFragment fragment, final String categoryKey)
    {
        this.fragment = fragment;
        this.categoryKey = categoryKey;
    }
    
    @Override
    public void onCatalog(final Catalog catalog)
    {
        catalog.load(categoryKey, new SubcategoryResultHandler(this));
    }
}
