/*
 * First step of the splash load. Once the catalog is available, it loads the root path "/" and
 * hands the groups to CatalogListCallback. Any reported result opens home without cards.
 */
package com.lorsara.livegreetings.splash;

import agi.client.catalog.Catalog;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.Result;

class CatalogLoadCallback extends CatalogCallbackAdapter {
    final SplashActivity activity;

    CatalogLoadCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCatalog(Catalog catalog) {
        String order = "/";
        catalog.load(order, new CatalogListCallback(this));
    }

    @Override
    public void onResult(Result result) {
        activity.launchHome(null);
    }
}
