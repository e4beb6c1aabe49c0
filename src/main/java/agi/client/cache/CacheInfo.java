/*
 * Decides, for one remote URL, whether the local cache file can be served or must be fetched
 * again, and records the URL in the cache database. load reads the local file, then consults a
 * process-wide 15-minute memo, the stale flag from cache_info_view and, for keyed content with no
 * row yet, content_modified. The caller then uses writeToFile and save or upsert. Files live at
 * host/path under the cache directory, with the last segment URL-encoded.
 */
package agi.client.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import app.util.Logger2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CacheInfo
{
    /**
     * Starts true so that a missing or empty local file leads to a fetch. Only a non-empty local
     * file can set it to false.
     */
    private boolean fetchRequired = true;
    private boolean upToDate;
    private boolean stale;
    private String cacheId;
    private InputStream stream;
    /**
     * Shared by all instances and never pruned. It maps each URL to the time of its first check in
     * this process, not its latest check.
     */
    private static Map<String, Long> lastCheckTimes = new HashMap<String, Long>();

    private final String remoteUrl;
    private final String contentId;
    private final File file;

    public CacheInfo(String remoteUrl, String contentId, File cacheDir)
    {
        this.remoteUrl = remoteUrl;
        this.contentId = contentId;
        this.file = resolveFile(remoteUrl, cacheDir);
    }

    public boolean needsFetch()
    {
        return fetchRequired;
    }

    public InputStream getStream()
    {
        return stream;
    }

    private File resolveFile(String strUrl, File cacheDir)
    {
        String path;
        Uri url = Uri.parse(strUrl);
        List<String> segments = new ArrayList<String>(url.getPathSegments());

        if (segments.size() == 0)
            return null;

        String last = Uri.encode(segments.remove(segments.size() - 1));
        if (TextUtils.isEmpty(last)) {
            return null;
        }

        segments.add(last);
        segments.add(0, url.getHost());
        path = com.google.common.base.Joiner.on("/").join(segments);
        return new File(cacheDir, path);
    }

    public void load(SQLiteDatabase db)
    {
        loadLocalFile();

        // Within 15 minutes of this URL's first check, a non-empty local file is served without
        // querying the database, and upToDate turns the later upsert into a no-op.
        if (isRecentlyChecked()) {
            upToDate = true;
            return;
        }

        loadFromDatabase(db);
        if (stale) {
            fetchRequired = true;
        } else if (!fetchRequired && !TextUtils.isEmpty(contentId) && cacheId == null) {
            fetchRequired = isModifiedSince(db);
        }
    }

    public void save(SQLiteDatabase db)
    {
        upsert(db, false);
    }

    public void upsert(SQLiteDatabase db, boolean queueUrlOnInsertFailure)
    {
        if (upToDate)
            return;

        ContentValues values = new ContentValues();
        values.put("remote_url", remoteUrl);
        values.put("content_id", contentId);

        if (cacheId != null)
        {
            // Existing rows are updated only through save, after a network fetch. The update fires
            // the trigger that resets refresh_date, so the row stops reading as stale.
            if (!queueUrlOnInsertFailure)
                db.update("cache_info", values, "id = ?", new String[]{ cacheId });
        }
        else
        {
            try
            {
                // A duplicate remote_url raises a constraint exception, which is swallowed here,
                // so inserting the same URL again leaves a single row.
                db.insertWithOnConflict("cache_info", null, values, SQLiteDatabase.CONFLICT_ROLLBACK);
            }
            catch (SQLiteConstraintException e)
            {
                // row already exists - just ignore
            }
        }
    }

    public void writeToFile(InputStream input)
    {
        if (input == null || file == null) {
            return;
        }

        file.getParentFile().mkdirs();
        OutputStream out = null;
        try
        {
            out = new BufferedOutputStream(new FileOutputStream(file));
            com.google.common.io.ByteStreams.copy(input, out);
            // Rewinds the input after copying so the same stream can still be returned to the
            // caller. A stream without mark support is left at its end.
            if (input.markSupported())
                input.reset();
        }
        catch (IOException e)
        {
            Logger2.error("CacheInfo.save", e);
        }
        finally
        {
            if (out != null)
            {
                try
                {
                    out.close();
                }
                catch (IOException e)
                {
                    // ignore - nothing we can do about this
                }
            }
        }
    }

    private void loadLocalFile()
    {
        if (file == null || !file.exists())
            return;

        try
        {
            stream = new FileInputStream(file);
            // An empty file counts as absent and forces a fetch. The opened stream is kept for
            // getStream.
            fetchRequired = stream.available() == 0;
        }
        catch (FileNotFoundException e)
        {
            Logger2.error("CacheInfo.loadLocalFile", e);
        }
        catch (IOException e)
        {
            Logger2.error("CacheInfo.loadLocalFile", e);
        }
    }

    private void loadFromDatabase(SQLiteDatabase db)
    {
        Cursor cursor = db.query("cache_info_view",
                null,
                "remote_url = ?",
                new String[] { remoteUrl },
                null, null, null);

        if (cursor.moveToFirst())
        {
            do
            {
                cacheId = cursor.getString(cursor.getColumnIndex("id"));
                stale = cursor.getInt(cursor.getColumnIndex("stale")) == 1;
            }
            while (cursor.moveToNext());
        }

        cursor.close();
    }

    private boolean isModifiedSince(SQLiteDatabase db)
    {
        // File times are in milliseconds and the database stores seconds, so 5500 ms compares as
        // 5.
        long lastModified = file.lastModified() / 1000;
        boolean fetch = false;

        Cursor cursor = db.query("content_modified",
                null,
                "content_id = ?",
                new String[] { contentId },
                null, null, null);

        if (cursor.moveToFirst())
        {
            do
            {
                if (cursor.getLong(cursor.getColumnIndex("last_modified")) > lastModified)
                    fetch = true;
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return fetch;
    }

    private boolean isRecentlyChecked()
    {
        long now = System.currentTimeMillis();
        Long cachedAt = lastCheckTimes.get(remoteUrl);
        if (cachedAt == null)
        {
            lastCheckTimes.put(remoteUrl, now);
            return false;
        }
        else
        {
            // 15 minutes
            return !fetchRequired && (now - cachedAt) < 900000L;
        }
    }
}
