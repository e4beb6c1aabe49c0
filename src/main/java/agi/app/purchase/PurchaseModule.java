/*
 * Guice module that supplies every injected PurchaseManager through PurchaseManagerProvider, with
 * no scope set.
 */
package agi.app.purchase;

import com.google.inject.AbstractModule;

public class PurchaseModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(PurchaseManager.class).toProvider(PurchaseManagerProvider.class);
    }

}
