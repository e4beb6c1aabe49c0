/*
 * Guice module mapping catalog interfaces to implementations: content requests to ContentLoader,
 * category views to the default factory, and CatalogSource to instances obtained from
 * CatalogProvider.
 */
package com.lorsara.livegreetings.apiclient;

import agi.app.apiclient.CatalogProvider;
import agi.app.categories.display.CategoryViewFactory;
import agi.app.categories.display.DefaultCategoryViewFactory;
import agi.app.categories.loading.ContentLoader;
import agi.app.categories.loading.ContentRequest;
import agi.client.catalog.fetch.CatalogSource;

import com.google.inject.AbstractModule;

/**
 * Live Greetings catalog bindings.
 * 
 */
public class CatalogModule extends AbstractModule
{

    @Override
    protected void configure()
    {
        bind(ContentRequest.class).to(ContentLoader.class);
        // toProvider means each CatalogSource comes from a CatalogProvider instead of being
        // constructed directly by Guice.
        bind(CatalogSource.class).toProvider(CatalogProvider.class);
        bind(CategoryViewFactory.class).to(DefaultCategoryViewFactory.class);
    }

}
