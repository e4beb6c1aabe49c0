/*
 * Starts one background CacheLoadTask per request. All tasks share one database helper, the
 * process-wide Volley queue and an AGIURLCache directory under the app's cache dir.
 */
package agi.client.cache;

import agi.client.RequestQueueSingleton;
import agi.client.callback.StreamCallback;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;

import java.io.File;

final class UrlCacheLoader
{
    private final Context context;
    private final CacheDatabaseHelper dbHelper;
    private final File cacheDir;
    private final RequestQueue queue;

    public UrlCacheLoader(Context context, CacheDatabaseHelper dbHelper)
    {
        this.context = context;
        this.dbHelper = dbHelper;
        this.cacheDir = new File(this.context.getCacheDir(), "AGIURLCache");
        this.queue = RequestQueueSingleton.getInstance(this.context);
    }

    public void load(String strUrl, String contentId, StreamCallback callback)
    {
        if (!TextUtils.isEmpty(strUrl)) {
            new CacheLoadTask(dbHelper, queue, cacheDir, callback).execute(strUrl, contentId);
        } else {
            // An empty or null URL is answered at once with a null stream, on the calling thread
            // rather than in the background.
            callback.onStreamLoaded(null);
        }
    }
}
