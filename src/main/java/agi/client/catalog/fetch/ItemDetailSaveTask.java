/*
 * Task dispatched by ItemDetailCallback; finish passes the category to the callback it wraps and
 * then clears that reference, ending the detail load.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Category;
import app.util.BillingManager;

class ItemDetailSaveTask extends agi.client.catalog.CatalogFetchTask {
	
	final ItemDetailCallback callback;
	final Category category;
	
	ItemDetailSaveTask(ItemDetailCallback callback, BillingManager billectExecutor, Category category) {
		super(billectExecutor);
		this.callback = callback;
		this.category = category;
	}
	
	@Override
	public void finish() {
		callback.getDelegate().onItemDetail(category);
		callback.clearDelegate();
	}
	
}
