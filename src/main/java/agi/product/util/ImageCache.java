/*
 * Wraps the droid-fu image loader, serving a bitmap from its shared cache when the uri is already
 * present and otherwise delegating to the loader. A cache read that throws clears the whole cache,
 * and the request then falls through to a fresh load.
 */
package agi.product.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.Logger2;

/**
 * Support class for caching the background images.
 */
public class ImageCache {
  private final Context appContext;
  /**
   * Density used by the one-argument loadBitmap; the other overloads take their own.
   */
  private int targetDpi = 160;
  private boolean cacheEnabled = false;

  public ImageCache(Context context) {
    this.appContext = context.getApplicationContext();
  }

  public void setCacheEnabled(boolean cacheEnabled) {
    this.cacheEnabled = cacheEnabled;
  }

  public com.github.droidfu.cachefu.ImageCache getCache() {
    com.github.droidfu.imageloader.ImageLoader.initialize(appContext);
    return com.github.droidfu.imageloader.ImageLoader.getImageCache();
  }

  public Bitmap loadBitmap(String uri) {
    return loadBitmap(uri, targetDpi, 0, 0);
  }

  public Bitmap loadBitmap(String uri, int targetDpi) {
    return loadBitmap(uri, targetDpi, 0, 0);
  }

  /**
   * When maxWidth or maxHeight is zero or less there is no size bound, so a cache hit uses the
   * unsized read; both overloads above pass 0, 0.
   */
  public Bitmap loadBitmap(String uri, int targetDpi, int maxWidth, int maxHeight) {
    com.github.droidfu.cachefu.ImageCache cache = getCache();
    if (cache.containsKey(uri)) {
      Logger2.debug("Retrieved from cache: " + uri);
      try {
        if (maxWidth > 0 && maxHeight > 0) {
          return cache.getBitmap(uri, maxWidth, maxHeight);
        } else {
          return cache.getBitmap(uri);
        }
      } catch (Exception e) {
        Logger2.error("Error retrieving from cache: " + e.getMessage());
        clearCache();
      }
    }

    // Reached on a cache miss or after a failed cache read, passing cacheEnabled through to the
    // loader.
    return com.github.droidfu.imageloader.ImageLoader.loadBitmap(appContext, uri, targetDpi, cacheEnabled);
  }

  public void clearCache() {
    com.github.droidfu.cachefu.ImageCache cache = getCache();
    if (cache != null) {
      cache.clear();
      System.gc();
    }
  }
}
