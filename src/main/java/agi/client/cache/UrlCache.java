package agi.client.cache;

import agi.apiclient.ApiEnvironment;
import agi.client.callback.BitmapCallback;
import agi.client.callback.StreamCallback;

import android.content.Context;

public class UrlCache
{
    private static UrlCache instance;
    private static final UrlCache noOp = new NoopUrlCache();

    private final ApiEnvironment apiClient;
    private final CacheDatabaseHelper dbHelper;
    private final UrlCacheLoader loader;
    
    public static void initialize(ApiEnvironment apiClient)
    {
        // Only the first call builds the instance. Later calls change nothing, whatever
        // environment they pass.
        if (instance == null)
            instance = new UrlCache(apiClient);
    }

    public static UrlCache getInstance()
    {
        return instance != null ? instance : noOp;
    }

    private UrlCache(ApiEnvironment apiClient)
    {
        this.apiClient = apiClient;

        final Context applicationContext = apiClient.getApplicationContext();
        dbHelper = new CacheDatabaseHelper(applicationContext, 1);
        loader = new UrlCacheLoader(applicationContext, dbHelper);
    }
    
    UrlCache()
    {
        this.apiClient = null;
        this.dbHelper = null;
        this.loader = null;
    }

    public void loadStream(String strUrl, String contentId, StreamCallback callback)
    {
        loader.load(strUrl, contentId, callback);
    }

    public void loadBitmap(String strUrl, BitmapCallback callback)
    {
        // With no content id, whether a fetch is needed depends only on the cache_info row, the
        // local file and the 15-minute check.
        loadBitmapKeyed(strUrl, null, callback);
    }

    public void loadBitmapKeyed(String strUrl, String contentId, BitmapCallback callback)
    {
        loadStream(strUrl, contentId, new BitmapLoadCallback(this, callback));
    }

    public void syncCatalog()
    {
        new CatalogSyncTask(dbHelper, apiClient).execute();
    }
}
