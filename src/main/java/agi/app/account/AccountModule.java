/*
 * Guice module binding PurchaseManager, PurchaseManagerLoader and OwnedProductsLoader to
 * providers, so each unscoped injection asks its provider for an instance; CustomerProvider
 * supplies OwnedProductsLoader.
 */
package agi.app.account;

import agi.account.OwnedProductsLoader;
import agi.app.purchase.PurchaseManager;
import agi.app.purchase.PurchaseManagerLoader;
import agi.app.purchase.PurchaseManagerLoaderProvider;
import agi.app.purchase.PurchaseManagerProvider;

import com.google.inject.AbstractModule;

public class AccountModule extends AbstractModule{
	@Override
	protected void configure() {
		bind(PurchaseManager.class).toProvider(PurchaseManagerProvider.class);
		bind(PurchaseManagerLoader.class).toProvider(PurchaseManagerLoaderProvider.class);
		bind(OwnedProductsLoader.class).toProvider(CustomerProvider.class);
	}
}
