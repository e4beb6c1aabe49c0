/*
 * Content provider for the drafts table, reached through the database helper's singleton. A static
 * UriMatcher maps .../drafts to code 1 (whole table, caller's selection) and .../drafts/<number>
 * to code 2 (one row by _id taken from the path); any other URI throws
 * UnsupportedOperationException. Inserts, and deletes or updates that change rows, notify
 * observers of the given URI.
 */
package agi.apiclient.content;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import agi.restclient.provider.BaseContentProvider;

public class DraftProvider extends BaseContentProvider {
    /**
     * Built in the static block; unmatched URIs return -1 and fall to each switch's default.
     */
    private static final UriMatcher URI_MATCHER;
    public static final Uri CONTENT_URI =
            Uri.parse("content://agi.apiclient.content.drafts/drafts");

    public DraftProvider(Context context) {
        super(context);
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase sqldb = DatabaseHelper.getInstance(getContext()).getWritableDatabase();
        int delCount;
        switch (URI_MATCHER.match(uri)) {
            case 1:
                delCount = sqldb.delete("drafts", where, whereArgs);
                break;
            case 2:
                // Path segment 1 is the id: for .../drafts/42 the segments are drafts and 42,
                // giving the where clause _id=42. The caller's where and arguments are ignored for
                // single rows.
                String idStr = (String) uri.getPathSegments().get(1);
                delCount = sqldb.delete("drafts", new StringBuilder("_id=").append(idStr).toString(),
                        null);
                break;
            default:
                throw new UnsupportedOperationException(new StringBuilder(
                        "Cannot delete that URI: ").append(uri).toString());
        }
        // Observers hear of a delete only when a row was removed.
        if (delCount > 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return delCount;
    }

    /**
     * Only the whole-table URI accepts inserts; the result is that URI with the new row id
     * appended, e.g. .../drafts/7. If the insert fails, SQLiteDatabase returns -1, which is
     * appended the same way, and observers are notified either way.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase sqldb = DatabaseHelper.getInstance(getContext()).getWritableDatabase();
        switch (URI_MATCHER.match(uri)) {
            case 1:
                long rid = sqldb.insert("drafts", "NONE", values);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, rid);
            default:
                throw new UnsupportedOperationException(new StringBuilder(
                        "Cannot insert that URI: ").append(uri).toString());
        }
    }

    /**
     * Opens the database once writable and once readable so it exists before the first request;
     * always reports success.
     */
    @Override
    public boolean onCreate() {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
        SQLiteDatabase sqldb = dbHelper.getWritableDatabase();
        dbHelper = DatabaseHelper.getInstance(getContext());
        sqldb = dbHelper.getReadableDatabase();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        switch (URI_MATCHER.match(uri)) {
            case 1:
                builder.setTables("drafts");
                break;
            // For a single row the builder's where becomes drafts._id=<id>, which
            // SQLiteQueryBuilder ANDs with any selection passed in.
            case 2:
                builder.setTables("drafts");
                builder.appendWhere("drafts");
                builder.appendWhere(".");
                builder.appendWhere("_id");
                builder.appendWhere("=");
                builder.appendWhere((CharSequence) uri.getPathSegments().get(1));
                break;
            default:
                throw new UnsupportedOperationException(new StringBuilder("Cannot query that URI: ")
                        .append(uri).toString());
        }
        Cursor cursor = null;
        // The cursor is left open for the caller to close.
        SQLiteDatabase sqldb = DatabaseHelper.getInstance(getContext()).getReadableDatabase();
        cursor = builder.query(sqldb, projection, selection, selectionArgs, null, null, sortOrder,
                null);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase sqldb = DatabaseHelper.getInstance(getContext()).getWritableDatabase();
        int updateCount = 0;
        switch (URI_MATCHER.match(uri)) {
            case 1:
                updateCount = sqldb.update("drafts", values, selection, selectionArgs);
                break;
            case 2:
                // Single-row updates build _id=<id> from the path as delete does and ignore the
                // caller's selection; observers are notified only if a row changed.
                String idStr = (String) uri.getPathSegments().get(1);
                updateCount = sqldb.update("drafts", values, new StringBuilder("_id=").append(idStr)
                        .toString(), null);
                break;
            default:
                throw new UnsupportedOperationException(new StringBuilder(
                        "Cannot update records corresponding to that uri: ").append(uri).toString());
        }
        if (updateCount > 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return updateCount;
    }

    static {
        URI_MATCHER = new UriMatcher(-1);
        URI_MATCHER.addURI("agi.apiclient.content.drafts", "drafts", 1);
        URI_MATCHER.addURI("agi.apiclient.content.drafts", "drafts/#", 2);
    }
}
