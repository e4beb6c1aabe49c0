// Replacement for droid-fu's image cache (com.github.droidfu.cachefu.ImageCache), which no
// registry serves: image bytes by URL, kept in memory and in files under the app's cache folder.
package com.github.droidfu.cachefu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageCache {
    private static final int MEMORY_ENTRIES = 32;

    private final File dir;
    /**
     * Memory keeps at most the 32 most recently used entries and none expires, unlike droid-fu's
     * cache, which holds soft values that expire after a set time.
     */
    private final Map<String, byte[]> memory = new LinkedHashMap<String, byte[]>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > MEMORY_ENTRIES;
        }
    };

    public ImageCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    private File fileFor(Object key) {
        return new File(dir, Integer.toHexString(String.valueOf(key).hashCode()) + "_"
                + String.valueOf(key).replaceAll("[^A-Za-z0-9._-]", "_").replaceFirst("^.*(.{64})$", "$1"));
    }

    public synchronized boolean containsKey(Object key) {
        return memory.containsKey(key) || fileFor(key).exists();
    }

    public synchronized void put(String key, byte[] data) {
        memory.put(key, data);
        OutputStream out = null;
        try {
            out = new FileOutputStream(fileFor(key));
            out.write(data);
        } catch (IOException e) {
            fileFor(key).delete();
        } finally {
            close(out);
        }
    }

    public synchronized byte[] get(Object key) {
        byte[] data = memory.get(key);
        if (data == null && fileFor(key).exists()) {
            data = readFile(fileFor(key));
            if (data != null) {
                memory.put(String.valueOf(key), data);
            }
        }
        return data;
    }

    public Bitmap getBitmap(Object key) {
        byte[] data = get(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** Decodes the cached image sampled down so that it fits within maxWidth x maxHeight. */
    public Bitmap getBitmap(Object key, int maxWidth, int maxHeight) {
        byte[] data = get(key);
        if (data == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= maxWidth && opts.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }

    public synchronized Object remove(Object key) {
        byte[] old = get(key);
        memory.remove(key);
        fileFor(key).delete();
        return old;
    }

    public synchronized void clear() {
        memory.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private static byte[] readFile(File f) {
        InputStream in = null;
        try {
            in = new FileInputStream(f);
            byte[] data = new byte[(int) f.length()];
            int off = 0;
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; off += n) {
            }
            return off == data.length ? data : null;
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
