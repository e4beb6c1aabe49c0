/*
 * Generic SQLite content provider over the shared DatabaseHelper. Each subclass names one table
 * and supplies a UriMatcher in which code 1 means the whole table and code 2 means one row whose
 * id is the second path segment. Delete, update and query turn code 2 into an _id filter, insert
 * accepts only code 1, and any other code throws UnsupportedOperationException. Writes notify the
 * content resolver so that observers of the URI can reload.
 */
package agi.apiclient.content;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;

import agi.restclient.provider.BaseContentProvider;

public abstract class DatabaseProvider extends BaseContentProvider implements BaseColumns {

    protected DatabaseProvider() {
        super(null);
    }

    /**
     * Both abstract methods are called on every operation, so they must return the same table and
     * matcher each time.
     */
    public abstract String getTableName();
    public abstract UriMatcher getUriMatcher();

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count;
        switch (getUriMatcher().match(uri))
        {
            case 1:
                count = db.delete(getTableName(), selection, selectionArgs);
                break;
            case 2:
                // For a URI like .../table/42 the path segments are [table, 42], so id is "42" and
                // the caller's selection is ignored.
                String id = (String)uri.getPathSegments().get(1);

                count = db.delete(getTableName(), "_id=?", new String[]{id});

                break;
            default:
                throw new UnsupportedOperationException("Cannot delete that URI: " + uri);
        }

        // Observers are notified only when at least one row was removed.
        if (count > 0)
            getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Uri contentUri = null;
        switch (getUriMatcher().match(uri))
        {
            case 1:
                // SQLiteDatabase.insert returns -1 on failure, which yields a URI ending in /-1;
                // the change notice is sent in either case.
                long id = db.insert(getTableName(), "NONE", values);

                getContext().getContentResolver().notifyChange(uri, null);
                contentUri = ContentUris.withAppendedId(uri, id); 
                break;
            default:
                throw new UnsupportedOperationException("Cannot insert that URI: " + uri);
        }

        return contentUri;
    }

    @Override
    public boolean onCreate()
    {
        // Opening both databases here runs the helper's onCreate or onUpgrade when the provider
        // starts rather than on the first request.
        return (DatabaseHelper.getInstance(getContext()).getWritableDatabase() != null)
        && (DatabaseHelper.getInstance(getContext()).getReadableDatabase() != null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        if (getUriMatcher().match(uri) == 2) {
            // Example: selection name=? with args [x] on .../table/42 becomes (name=?) AND (_id=?)
            // with args [x, 42].
            selection = DatabaseUtils.concatenateWhere(selection, BaseColumns._ID + "=?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getPathSegments().get(1)});
        }
        // The query uses no distinct, group by, having or limit; the SQL goes to runRawQuery
        // together with the merged arguments.
        String resultSql = SQLiteQueryBuilder.buildQueryString(false, getTableName(), projection, selection, null, null, sortOrder, null);
        return runRawQuery(uri, resultSql, selectionArgs);
    }

    /**
     * Subclasses can call this with their own SQL; the switch rejects any URI that matches neither
     * code before a statement runs.
     */
    protected Cursor runRawQuery(Uri uri, String sql, String[] selectionArgs)
    {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        switch (getUriMatcher().match(uri))
        {
            case 1:
                qb.setTables(getTableName());
                break;
            case 2:
                qb.setTables(getTableName());

                qb.appendWhere(getTableName());
                qb.appendWhere(".");
                qb.appendWhere(BaseColumns._ID);
                qb.appendWhere("=");
                qb.appendWhere(uri.getPathSegments().get(1));
                break;
            default:
                throw new UnsupportedOperationException("Cannot query that URI: " + uri);
        }

        DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Attempt to run this query.  This might throw an exception if the tables
        // specified in the sql statement do not exist.
        Cursor c = null;
        try {
            c = db.rawQuery(sql, selectionArgs);
        } catch (SQLiteException se) {
            se.printStackTrace();
        }

        // c is null when rawQuery threw, so callers must handle a null cursor.
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count;
        switch (getUriMatcher().match(uri))
        {
            case 1:
                // The selection and its arguments limit which rows are changed.
                count = db.update(getTableName(), values, selection, selectionArgs);
                break;
            case 2:
                String id = (String)uri.getPathSegments().get(1);
                // The id is extracted the same way as in delete, and the row is picked only by
                // _id.
                count = db.update(getTableName(), values, "_id=?", new String[]{id});
                break;
            default:
                throw new UnsupportedOperationException("Cannot update records corresponding to that uri: " + uri);
        }

        if (count > 0)
            getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }
}
