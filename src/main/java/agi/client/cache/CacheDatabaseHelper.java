/*
 * Creates and versions the SQLite database behind the URL cache. cache_info holds one row per
 * remote URL with its refresh time. content_modified holds per-content modification times copied
 * from the catalog. cache_info_view joins the two and flags a row as stale when its content
 * changed after the row was last refreshed. Any version change drops every table and view and
 * rebuilds the schema, so all cached metadata is lost.
 */
package agi.client.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

final class CacheDatabaseHelper extends SQLiteOpenHelper
{
    private static final List<String> schemaStatements = new ArrayList<String>();

    static
    {
        schemaStatements.add("CREATE TABLE IF NOT EXISTS cache_info (\n" +
                "    id INTEGER NOT NULL,\n" +
                "    remote_url VARCHAR NOT NULL,\n" +
                "    content_id VARCHAR,\n" +
                "    etag VARCHAR,\n" +
                "    refresh_date DATETIME NOT NULL DEFAULT (STRFTIME('%s', 'NOW')),\n" +
                "    PRIMARY KEY (id),\n" +
                "    UNIQUE (remote_url)\n" +
                ")");

        // Stamps refresh_date with the current Unix time whenever a row is updated, so CacheInfo's
        // plain update of url and content id also marks the row as freshly refreshed.
        schemaStatements.add("CREATE TRIGGER IF NOT EXISTS cache_info_update_refresh_date_trigger\n" +
                "    BEFORE UPDATE ON cache_info\n" +
                "    FOR EACH ROW\n" +
                "    BEGIN\n" +
                "        UPDATE cache_info\n" +
                "        SET refresh_date = STRFTIME('%s', 'NOW')\n" +
                "        WHERE id = old.id;\n" +
                "    END");

        schemaStatements.add("CREATE TABLE IF NOT EXISTS content_modified (\n" +
                "    content_id VARCHAR NOT NULL,\n" +
                "    last_modified DATETIME NOT NULL\n" +
                ")");

        // stale is 1 only when a matching last_modified is later than refresh_date: last_modified
        // 1000 with refresh_date 900 gives 1. A row with no match yields NULL, which getInt reads
        // as 0, meaning not stale.
        schemaStatements.add("CREATE VIEW IF NOT EXISTS cache_info_view AS\n" +
                "SELECT\n" +
                "    id,\n" +
                "    remote_url,\n" +
                "    cache_info.content_id,\n" +
                "    etag,\n" +
                "    (last_modified - refresh_date) > 0 AS \"stale\"\n" +
                "FROM cache_info\n" +
                "LEFT OUTER JOIN content_modified\n" +
                "ON cache_info.content_id = content_modified.content_id");
    }

    public CacheDatabaseHelper(Context context, int version)
    {
        super(context, "AGIURLCache.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        for (String statement : schemaStatements)
            db.execSQL(statement);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        List<String> dropStatements = new ArrayList<String>();
        // Names are collected and the cursor is closed before any DROP runs, so sqlite_master is
        // never altered while it is being read.
        Cursor cursor = db.rawQuery("SELECT name, type FROM sqlite_master WHERE type IN ('table', 'view')", null);

        if (cursor.moveToFirst())
        {
            do
            {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                dropStatements.add(String.format("DROP %s %s", type.toUpperCase(), name));
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        for (String statement : dropStatements)
            db.execSQL(statement);

        onCreate(db);
    }
}
