/*
 * Guice provider that builds a new OwnedProductsLoader on each get, from the injected Context and
 * a CatalogSource fetched from its provider at that moment.
 */
package agi.app.account;

import agi.account.OwnedProductsLoader;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class CustomerProvider implements Provider<OwnedProductsLoader>{
	@Inject Provider<CatalogSource> mCatalogLoaderProvider;
	@Inject Context mContext;
	@Override
	public OwnedProductsLoader get() {
		return new OwnedProductsLoader(mContext, mCatalogLoaderProvider.get());
	}
}
