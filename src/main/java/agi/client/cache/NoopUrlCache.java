/*
 * Stands in as the UrlCache returned before initialization. Each load and sync call only logs a
 * warning, so callbacks passed to it are never invoked.
 */
package agi.client.cache;

import agi.client.callback.BitmapCallback;
import agi.client.callback.StreamCallback;
import app.util.Logger2;

final class NoopUrlCache extends UrlCache
{
    NoopUrlCache()
    {
        // The package-private parent constructor leaves the api client, database helper and loader
        // null, which is why every public method is overridden here.
        super();
    }

    @Override
    public void loadStream(String strUrl, String contentId, StreamCallback callback)
    {
        warnNotInitialized();
    }

    @Override
    public void loadBitmap(String strUrl, BitmapCallback callback)
    {
        warnNotInitialized();
    }

    @Override
    public void loadBitmapKeyed(String strUrl, String contentId, BitmapCallback callback)
    {
        warnNotInitialized();
    }

    @Override
    public void syncCatalog()
    {
        warnNotInitialized();
    }
    
    private void warnNotInitialized()
    {
        Logger2.warn("UrlCache", "agi.client.cache.UrlCache must be initialized with an AGIApplication instance");
    }
}
