/*
 * Guice module binding ProductDraftService to DefaultProductDraftService, so injecting the
 * interface yields that implementation.
 */
package agi.app.product;

import agi.app.product.card.DefaultProductDraftService;
import agi.app.product.card.ProductDraftService;

import com.google.inject.AbstractModule;

public class ProductModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(ProductDraftService.class).to(DefaultProductDraftService.class);
    }

}
