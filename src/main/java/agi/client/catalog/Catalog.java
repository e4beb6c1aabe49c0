/*
 * Holds a catalog's providers, sources and groups, links each of them back to this catalog on
 * construction, and judges expiry across all of them. SkuDetails live in a static cache shared by
 * every Catalog, while each instance keeps its own pending keys, which attached products register.
 * getMissingKeys yields the pending keys not yet cached; a CatalogFetchTask given to dispatch
 * queries those keys and stores the results through putCache. load hands web fetching to the
 * CatalogSource set with setLoader.
 */
package agi.client.catalog;

import agi.client.catalog.fetch.CatalogCallback;
import agi.client.catalog.fetch.CatalogSource;

import com.android.vending.billing.util.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Catalog {
	/**
	 * Static, so SKU details fetched for any catalog are visible to every other Catalog and
	 * outlive any single instance.
	 */
	private static Map<String, SkuDetails> cache = new HashMap<String, SkuDetails>();

	/**
	 * Keys registered by attached products; unlike the cache, this set belongs to one instance.
	 */
	private Set<String> pendingKeys = new HashSet<String>();

	private CatalogSource loader;

	private long timestamp;

	private final List<CatalogNode> providers;
	private final List<Product3> sources;
	private final List<CatalogGroup> groups;

	public Catalog(List<CatalogNode> providers, List<Product3> sources,
			List<CatalogGroup> groups) {
		this.providers = providers;
		this.sources = sources;
		this.groups = groups;

		if (this.providers != null) {
			for (CatalogNode handler : this.providers) {
				handler.setCatalog(this);
			}
		}

		if (this.sources != null) {
			for (Product3 sub : this.sources) {
				sub.setCatalog(this);
			}
		}

		if (this.groups != null) {
			for (CatalogGroup group : this.groups) {
				group.setCatalog(this);
			}
		}
	}

	public CatalogSource getLoader() {
		return loader;
	}

	public void setLoader(CatalogSource loader) {
		this.loader = loader;
	}

	public boolean isExpired() {
		return isExpiredAt(System.currentTimeMillis() / 1000L);
	}

	public boolean isExpiredAt(long time) {
		// Times are in seconds. With timestamp 1000, time 1900 is still fresh and 1901 is expired,
		// since only a gap over 900 counts.
		if (time - getTimestamp() > 900L)
			return true;

		if (getProviders() != null) {
			for (CatalogNode catHandler : getProviders()) {
				if (catHandler.isExpiredAt(time))
					return true;
			}
		}
		// Only available sources are checked, so an expired source that is unavailable does not
		// expire the catalog.
		if (getActiveSources() != null) {
			for (Product3 subscription : getActiveSources()) {
				if (subscription.isExpiredAt(time))
					return true;
			}
		}
		if (getGroups() != null) {
			for (CatalogGroup group : getGroups()) {
				if (group.isExpiredAt(time))
					return true;
			}
		}
		return false;
	}

	// GETTERS AND SETTERS

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the providers
	 */
	public List<CatalogNode> getProviders() {
		return providers;
	}

	/**
	 * @return the available sources, or null if there are no sources
	 */
	public List<Product3> getActiveSources() {
		if (getSources() == null)
			return null;
		// Builds a fresh filtered list on each call. If sources exist but none is available, it
		// returns an empty list rather than null.
		List<Product3> activeSubs = new ArrayList<Product3>();
		for (Product3 sub : getSources()) {
			if (sub.isAvailable())
				activeSubs.add(sub);
		}
		return activeSubs;
	}

	/**
	 * @return the sources
	 */
	public List<Product3> getSources() {
		return sources;
	}

	/**
	 * @return the groups
	 */
	public List<CatalogGroup> getGroups() {
		return groups;
	}

	public Map<String, SkuDetails> getCache() {
		return cache;
	}

	public SkuDetails getCached(String sku) {
		return cache.get(sku);
	}

	protected void putCache(String sku, SkuDetails details) {
		cache.put(sku, details);
	}

	protected void addPendingKey(String key) {
		if (key != null)
			pendingKeys.add(key);
	}

	// returns new set; keys that are pending but not loaded
	protected Set<String> getMissingKeys() {
		// Copies pendingKeys first, so removing the cached keys leaves the pending set intact.
		Set<String> missing = new HashSet<String>(pendingKeys);
		missing.removeAll(cache.keySet());
		return missing;
	}

	public void load(String url, CatalogCallback callback) {
		if (getLoader() == null) {
			// Without a loader, the callback receives null at once, inside this call.
			if (callback != null)
				callback.onResult(null);
		}
		else {
			getLoader().loadWebpage(url, this, callback);
		}
	}

	public void dispatch(CatalogFetchTask task) {
		task.load(this);
	}
}
