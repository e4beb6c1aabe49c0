/*
 * Guice module for the catalog feature: ContentRequest resolves to ContentLoader, CatalogSource
 * comes from CatalogProvider, and CategoryViewFactory resolves to DefaultCategoryViewFactory.
 */
package agi.app.apiclient;

import agi.app.categories.display.CategoryViewFactory;
import agi.app.categories.display.DefaultCategoryViewFactory;
import agi.app.categories.loading.ContentRequest;
import agi.client.catalog.fetch.CatalogSource;

import com.google.inject.AbstractModule;

public class CatalogModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(ContentRequest.class).to(agi.app.categories.loading.ContentLoader.class);
        // Because the provider is a singleton that caches its result, injections share one lazily
        // built CatalogRepository.
        bind(CatalogSource.class).toProvider(CatalogProvider.class);
        bind(CategoryViewFactory.class).to(DefaultCategoryViewFactory.class);
    }

}
