/*
 * Receives the catalog result for one category id during a CategoryGridView refresh and fills that
 * id's slot in the shared map. A found product is stored at once when the host has no account, or
 * after an ownership check when it has one. A failed load is logged and stores an empty slot.
 */
package agi.app.categories.display;

import agi.account.AccountState;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.Result;

import app.util.Logger2;

import java.util.Map;

/**
 * @see CategoryGridView#loadProducts(CategoryHost)
 */
class GridLoadCallback extends CatalogCallbackAdapter
{
	final CategoryGridView owner;
	final CategoryHost host;
	/**
	 * Holds String keys and ProductSlot values; a null value marks a load that is still pending.
	 */
	final Map entries;
	final String key;

	GridLoadCallback(CategoryGridView owner, CategoryHost host, Map entries, String key)
	{
		this.owner = owner;
		this.host = host;
		this.entries = entries;
		this.key = key;
	}

	@Override
	public void onItemSummary(final Product3 product)
	{
		AccountState account = host.getAccount();
		if (account == null)
		{
			storeAndNotify(product);
		}
		else
		{
			account.checkAccess(product, new PackOwnershipCallback(this, product));
		}
	}

	@Override
	public void onResult(Result result)
	{
		Logger2.error(String.format("Product load error: %s", result.getPayload()));
		storeAndNotify(null);
	}

	/**
	 * @param product could be null if not found
	 */
	final void storeAndNotify(Product3 product)
	{
		// Even a failed load stores a non-null ProductSlot, so it counts as done. Example: with
		// ids A, B and C, after A and C the map is {A: slot, B: null, C: slot} and nothing
		// happens. B's result completes the map and triggers collection.
		entries.put(key, new ProductSlot(product));
		if (!entries.containsValue(null))
		{
			// then no more pending loads, so we are done
			owner.collectOwnedProducts(host, entries);
		}
	}
}
