package agi.client.catalog.cache;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.fetch.CatalogCallback;
import agi.client.catalog.fetch.EmptyResult;
import agi.client.catalog.fetch.ItemListResult;

import java.util.List;

class ItemListQuery extends DatabaseQuery<List<CatalogGroup>> {

	private final String listKey;

	public ItemListQuery(CatalogDatabaseHelper helper, CatalogCallback callback, String listKey) {
		super(helper, callback);
		this.listKey = listKey;
	}

	// DatabaseQuery

	@Override
	protected List<CatalogGroup> query(CatalogStore store) {
		return queryItems(store);
	}

	@Override
	protected void deliverResult(List<CatalogGroup> result) {
		deliverItems(result);
	}

	// Logic.

	/** Loads the items for the list key and records an empty or expired result. */
	protected List<CatalogGroup> queryItems(CatalogStore store) {
		List<CatalogGroup> cartridges = store.loadCartridges(listKey);

		// List is empty; report an empty result.
		if(cartridges == null || cartridges.size() == 0) {
			setCallback(new EmptyResult());

		} else {

			// Report the list when any cartridge has expired.
			boolean hasExpired = false;

			for(CatalogGroup cartridge: cartridges) {
				if(cartridge.isExpired()) {
					hasExpired = true;
					break;
				}
			}

			if(hasExpired) {
				setCallback(new ItemListResult(cartridges));
			}
		}

		return cartridges;
	}

	protected void deliverItems(List<CatalogGroup> result) {
		getCallback().onItemList(result);
	}
}
