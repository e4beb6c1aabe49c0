package agi.cache;

import com.github.droidfu.cachefu.d;

/**
 * Locks only this accessor, so evictions through one instance run one at a time.
 */
public class CacheAccessor {
	
	public d getCache() {
		return com.github.droidfu.b.a.a();
	}

	public synchronized Object evict(Object key) {
	 return getCache().remove(key);
	}
	
}
