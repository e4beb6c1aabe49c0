/*
 * Task dispatched by CatalogFetchCallback; finish hands the catalog to the fetch callback's
 * wrapped callback and then clears it from the fetch callback.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Catalog;
import app.util.BillingManager;

class CatalogFetchTask extends agi.client.catalog.CatalogFetchTask {
	
	final CatalogFetchCallback callback;
	final Catalog catalog;
	CatalogFetchTask(CatalogFetchCallback callback, BillingManager billingExecutor, Catalog catalog) {
		super(billingExecutor);
		this.callback = callback;
		this.catalog = catalog;
	}
	
	@Override
	public void finish() {
		callback.getDelegate().onCatalog(catalog);
		callback.clearDelegate();
	}
	
}
