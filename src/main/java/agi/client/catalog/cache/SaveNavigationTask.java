/*
 * Saves a category in one transaction, then passes the same category to onItemDetail.
 */
package agi.client.catalog.cache;

import agi.client.catalog.Category;
import agi.client.catalog.fetch.CatalogCallback;

class SaveNavigationTask
extends TransactionalWriteTask<Category>
{
	public SaveNavigationTask(CatalogDatabaseHelper helper,
	                          CatalogCallback callback)
	{
		super(helper, callback);
	}

	@Override
	protected boolean write(CatalogStore store, Category result)
	{
		return store.saveCategory(result);
	}

	@Override
	protected void deliverResult(Category result)
	{
		getCallback().onItemDetail(result);
	}
}
