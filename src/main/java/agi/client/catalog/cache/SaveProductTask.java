/*
 * Saves a product in one transaction, then passes the same product to onItemSummary when a
 * callback is present.
 */
package agi.client.catalog.cache;

import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallback;

class SaveProductTask
extends TransactionalWriteTask<Product3>
{
	public SaveProductTask(CatalogDatabaseHelper helper,
	                       CatalogCallback callback)
	{
		super(helper, callback);
	}

	@Override
	protected boolean write(CatalogStore store, Product3 result)
	{
		return store.saveProduct(result);
	}

	@Override
	protected void deliverResult(Product3 result)
	{
		// Unlike the other save tasks, this one tolerates a null callback.
		if (getCallback() != null) {
			getCallback().onItemSummary(result);
		}
	}
}
