/*
 * Fills the shared SkuDetails cache for a catalog's missing keys, then calls the subclass's
 * finish. load either finishes at once or registers this task as a billing listener and starts an
 * inventory query. onInventoryLoaded stores every result, unregisters the task and finishes.
 */
package agi.client.catalog;

import app.util.BillingListenerAdapter;
import app.util.BillingManager;

import com.android.vending.billing.util.SkuDetails;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class CatalogFetchTask extends BillingListenerAdapter {
	private final BillingManager billingManager;
	private Catalog catalog;

	public CatalogFetchTask(BillingManager manager) {
		billingManager = manager;
	}

	public void load(Catalog cat) {
		Set<String> missingKeys = cat.getMissingKeys();

		catalog = cat;

		// cached stays true when the missing set is empty or when every key in it is already in
		// the cache.
		boolean cached = true;
		Map<String, SkuDetails> cache = catalog.getCache();
		for (String key : missingKeys) {
			if (!cache.containsKey(key)) {
				cached = false;
				break;
			}
		}

		// A query needs billing setup to be both done and successful. Otherwise, or when nothing
		// is missing, finish runs synchronously inside load.
		if (cached || !billingManager.isSetupSuccessful()
				|| !billingManager.isSetupDone() || missingKeys.size() <= 0)
			finish();
		else {
			billingManager.addListener(this);
			billingManager.queryInventoryAsync(new ArrayList<String>(
					missingKeys));
		}
	}

	@Override
	public void onSetupFinished(boolean success) {
		// A failed setup ends the task without a query result.
		if (!success)
			finish();
	}

	@Override
	public void onInventoryLoaded(Map<String, SkuDetails> result) {
		// update values
		for (Map.Entry<String, SkuDetails> entry : result.entrySet()) {
			catalog.putCache(entry.getKey(), entry.getValue());
		}
		billingManager.removeListener(this);
		finish();
	}

	public abstract void finish();
}
