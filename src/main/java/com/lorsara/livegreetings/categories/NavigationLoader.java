/*
 * First step of the navigation fetch. It requests the category key from the delivered catalog and
 * passes the activity, as the Context, to a NavigationResultHandler. Error results show the
 * inherited toast.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.Catalog;

import android.content.Context;

class NavigationLoader extends ToastErrorCallback
{
    final CategoriesActivity activity;
    final String categoryKey;

    NavigationLoader(final CategoriesActivity activity, final Context context, final String categoryKey)
    {
        super(context);

        this.activity = activity;
        this.categoryKey = categoryKey;
    }

    @Override
    public void onCatalog(final Catalog catalog)
    {
        catalog.load(categoryKey, new NavigationResultHandler(this, activity));
    }
}
