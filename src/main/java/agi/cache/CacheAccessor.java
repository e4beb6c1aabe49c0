/*
 * Exposes the image loader's shared image cache and removes entries from it, one caller at a time.
 */
package agi.cache;

import com.github.droidfu.cachefu.ImageCache;

public class CacheAccessor {
	
	public ImageCache getCache() {
		return com.github.droidfu.imageloader.ImageLoader.getImageCache();
	}

	public synchronized Object evict(Object key) {
	 return getCache().remove(key);
	}
	
}
