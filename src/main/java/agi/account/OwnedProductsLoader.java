/*
 * Starts an OwnedProductsTask on each load call, optionally asking that its owned-products fetch
 * bypass the Volley cache.
 */
package agi.account;

import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;

public class OwnedProductsLoader {
	
	public OwnedProductsLoader(Context context, CatalogSource catalogLookup) {
		this.context = context;
		this.catalogLookup = catalogLookup;
	}

	private final Context context;
	private final CatalogSource catalogLookup;
	/**
	 * Shared by all loaders. It is set by requestForceRefresh or a forced load, and the task
	 * clears it only when it issues a fetch, so a request can carry over to a later load.
	 */
	static boolean forceRefresh;
	
	public static void requestForceRefresh() {
		forceRefresh = true;
	}

    public void load(AccountStateListener delegate) {
        load(delegate, false);
    }

	public void load(AccountStateListener delegate, boolean forceRefresh) {
		if (forceRefresh) {
			this.forceRefresh = forceRefresh;
		}
		new OwnedProductsTask(this, context, delegate, catalogLookup).execute();
	}
}
