/*
 * Saves a list of cartridges in one transaction and, afterwards, passes the same list to
 * onItemList.
 */
package agi.client.catalog.cache;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.fetch.CatalogCallback;

import java.util.List;

class SaveCartridgesTask
extends TransactionalWriteTask<List<CatalogGroup>>
{
	public SaveCartridgesTask(CatalogDatabaseHelper helper,
	                          CatalogCallback callback)
	{
		super(helper, callback);
	}

	@Override
	protected boolean write(CatalogStore store, List<CatalogGroup> cartridges)
	{
		for (CatalogGroup cartridge : cartridges) {
			if (!store.saveCartridge(cartridge)) {
				// Returning false at the first failed save makes the whole transaction roll back,
				// so none of the list stays stored.
				return false;
			}
		}
		return true;
	}

	@Override
	protected void deliverResult(List<CatalogGroup> result)
	{
		getCallback().onItemList(result);
	}
}
