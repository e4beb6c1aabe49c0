/*
 * Task dispatched by ItemsFetchCallback; finish delivers the page groups to its wrapped callback
 * and then clears that reference.
 */
package agi.client.catalog.fetch;

import java.util.List;

import app.util.BillingManager;

class ItemsSaveTask extends agi.client.catalog.CatalogFetchTask {
	
	final ItemsFetchCallback callback;
	final List items;
	
	ItemsSaveTask(ItemsFetchCallback callback, BillingManager billingExecutor, List items) {
		super(billingExecutor);
		this.callback = callback;
		this.items = items;
	}
	
	@Override
	public void finish() {
		callback.getDelegate().onItemList(items);
		callback.clearDelegate();
	}
	
}
