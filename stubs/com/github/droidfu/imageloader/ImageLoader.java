// Replacement for droid-fu's image loader (com.github.droidfu.imageloader.ImageLoader), which no
// registry serves: reads an image from a web URL, a content/file URI or a file path, through the
// shared ImageCache.
package com.github.droidfu.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.github.droidfu.cachefu.ImageCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static final String TAG = "ImageLoader";
    private static ImageCache imageCache;
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static synchronized void initialize(Context context) {
        if (imageCache == null) {
            imageCache = new ImageCache(new File(context.getApplicationContext().getCacheDir(), "droidfu/imagecache"));
        }
    }

    public static synchronized ImageCache getImageCache() {
        return imageCache;
    }

    /** Runs a load in the loader's background threads. */
    public static void start(Runnable load) {
        executor.execute(load);
    }

    /**
     * Loads the image now, on the calling thread: from the cache when it holds the URL, else from
     * its source (stored in the cache when cacheEnabled). The bitmap is marked with targetDpi as
     * its density. Returns null when it cannot be read or decoded.
     */
    public static Bitmap loadBitmap(Context context, String url, int targetDpi, boolean cacheEnabled) {
        initialize(context);
        ImageCache cache = getImageCache();
        byte[] data = cache.get(url);
        if (data == null) {
            try {
                data = read(context, url);
            } catch (IOException e) {
                Log.w(TAG, "Could not load image " + url + ": " + e);
                return null;
            }
            if (cacheEnabled) {
                cache.put(url, data);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null && targetDpi > 0) {
            bitmap.setDensity(targetDpi);
        }
        return bitmap;
    }

    private static byte[] read(Context context, String url) throws IOException {
        InputStream in;
        HttpURLConnection conn = null;
        if (url.startsWith("http:") || url.startsWith("https:")) {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() >= 400) {
                conn.disconnect();
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            in = conn.getInputStream();
        } else {
            Uri uri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("No stream for " + url);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
