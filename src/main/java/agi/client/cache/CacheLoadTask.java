/*
 * Runs one cache lookup off the main thread and hands the resulting stream to a callback on the
 * main thread. If CacheInfo rejects the local file, loadStream blocks on a Volley request for up
 * to 30 seconds, writes the bytes to the file and saves the row. Otherwise it returns the file
 * stream and upserts the row. A failed fetch yields a null stream; writing it is a no-op, and null
 * is still passed on to the callback.
 */
package agi.client.cache;

import agi.client.callback.StreamCallback;
import app.util.Logger2;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class CacheLoadTask extends AsyncTask<String, Void, InputStream>
{
    private final CacheDatabaseHelper dbHelper;
    private final RequestQueue queue;

    private final File cacheDir;
    private final StreamCallback callback;

    public CacheLoadTask(CacheDatabaseHelper dbHelper, RequestQueue queue, File cacheDir, StreamCallback callback)
    {
        this.dbHelper = dbHelper;
        this.queue = queue;
        this.cacheDir = cacheDir;
        this.callback = callback;
    }

    @Override
    protected InputStream doInBackground(String... params)
    {
        return loadStream(params);
    }

    @Override
    protected void onPostExecute(InputStream result)
    {
        deliverStream(result);
    }

    protected void deliverStream(InputStream stream)
    {
        callback.onStreamLoaded(stream);
    }

    protected InputStream loadStream(String... params)
    {
        // params must hold the URL followed by the content id, and the content id may be null.
        String remoteUrl = params[0];
        String contentId = params[1];
        InputStream stream;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        CacheInfo cache = new CacheInfo(remoteUrl, contentId, cacheDir);

        cache.load(db);

        if (cache.needsFetch()) {
            stream = fetchFromNetwork(remoteUrl);
            cache.writeToFile(stream);
            cache.save(db);
        } else {
            stream = cache.getStream();
            // Passing true leaves an existing row untouched and only inserts a missing one.
            cache.upsert(db, true);
        }

        return stream;
    }

    private InputStream fetchFromNetwork(String remoteUrl)
    {
        InputStream stream = null;

        RequestFuture<InputStream> future = RequestFuture.newFuture();
        StreamRequest request = new StreamRequest(remoteUrl, future, future);

        //image proxy requests get a(false)
        if (remoteUrl.indexOf("/proxy/imgag") != -1) {
            // Requests whose URL contains this path are kept out of Volley's own response cache.
            request.setShouldCache(false);
        }

        queue.add(request);

        try {
            // Blocks this background thread. An error, an interruption or the 30-second timeout
            // each leave the stream null, and an interruption also restores the thread's interrupt
            // flag.
            stream = future.get(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Logger2.error("UrlCache request failed", e);
        } catch (ExecutionException e) {
            Logger2.error("UrlCache request failed", e);
        } catch (TimeoutException e) {
            Logger2.error("UrlCache request failed", e);
        }

        return stream;
    }
}
