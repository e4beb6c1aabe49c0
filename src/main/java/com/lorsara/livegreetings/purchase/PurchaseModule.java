/*
 * Guice module that makes every injected PurchaseManager a BillingPurchaseManager.
 */
package com.lorsara.livegreetings.purchase;

import com.google.inject.AbstractModule;

public class PurchaseModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(PurchaseManager.class).to(BillingPurchaseManager.class);
    }
}
