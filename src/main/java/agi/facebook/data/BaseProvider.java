/*
 * Implements ContentProvider create, read, update and delete over one SQLite table for subclasses
 * that supply the table name and a UriMatcher. Every operation gets its database from
 * FriendDbHelper.getInstance and switches on the matcher code. Code 1 addresses the whole table
 * with the caller's selection, and code 2 addresses one row whose _id is the second path segment.
 * Delete and update notify the content resolver when rows change, insert always notifies, and any
 * other code raises UnsupportedOperationException.
 */
package agi.facebook.data;

import agi.facebook.database.FriendDbHelper;
import agi.restclient.provider.BaseContentProvider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;

public abstract class BaseProvider extends BaseContentProvider implements
        BaseColumns
{
	public BaseProvider(Context context)
	{
		super(context);
	}

	@Override
	public int delete(Uri uri, String where, String[] whereArgs)
	{
		FriendDbHelper friendDatabaseHelper = FriendDbHelper
		        .getInstance(getContext());
		SQLiteDatabase localSQLiteDatabase = friendDatabaseHelper
				.getWritableDatabase();

		int count;
		// Code 1 deletes with the caller's where and arguments unchanged.
		switch (getUriMatcher().match(uri)) {
			case 1:
				count = localSQLiteDatabase.delete(getTableName(), where,
				        whereArgs);
				break;

			case 2:
				// For a URI ending in friend/7 the segments are friend and 7, so rowID is 7; the
				// caller's where and whereArgs are replaced, not combined.
				String rowID = (String) uri.getPathSegments().get(1);
				where = "_id=" + rowID;
				count = localSQLiteDatabase.delete(getTableName(), where, null);
				break;

			default:
				throw new UnsupportedOperationException(
				        "Cannot delete that URI: " + uri);
		}

		// Observers are notified only when at least one row was removed.
		if (count > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return count;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		FriendDbHelper friendDatabaseHelper = FriendDbHelper
		        .getInstance(getContext());
		SQLiteDatabase localSQLiteDatabase = friendDatabaseHelper
				.getWritableDatabase();
		String tableName = this.getTableName();
		switch (getUriMatcher().match(uri)) {
			case 1:
				// SQLiteDatabase.insert returns -1 on failure, and that value is appended to the
				// returned URI unchanged; the nullColumnHack "NONE" only matters when values is
				// empty.
				long rowID = localSQLiteDatabase.insert(tableName, "NONE",
				        values);
				getContext().getContentResolver().notifyChange(uri, null);
				Uri retUri = ContentUris.withAppendedId(uri, rowID);
				return retUri;

			default:
				throw new UnsupportedOperationException(
				        "Cannot insert that URI: " + uri);
		}
	}

	@Override
	public boolean onCreate()
	{
		// Opening the database here makes FriendDbHelper create or upgrade the schema when the
		// provider starts, not on the first query.
		FriendDbHelper.getInstance(getContext()).getWritableDatabase();
		FriendDbHelper.getInstance(getContext()).getReadableDatabase();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
	        String[] selectionArgs, String sortOrder)
	{
		Cursor placeListCursor = null;

		SQLiteQueryBuilder localSQLiteQueryBuilder = new SQLiteQueryBuilder();

		String have = SQLiteQueryBuilder.buildQueryString(false,
		        getTableName(), projection, selection, null, null, sortOrder,
		        null);
		switch (getUriMatcher().match(uri)) {
			case 1:
				localSQLiteQueryBuilder.setTables(getTableName());
				break;

			case 2:
				localSQLiteQueryBuilder.setTables(getTableName());
				// The five appends build a WHERE fragment such as friend._id=7, which buildQuery
				// puts in parentheses and ANDs with the caller's selection.
				localSQLiteQueryBuilder.appendWhere(getTableName());
				localSQLiteQueryBuilder.appendWhere(".");
				localSQLiteQueryBuilder.appendWhere("_id");
				localSQLiteQueryBuilder.appendWhere("=");
				localSQLiteQueryBuilder.appendWhere((CharSequence) uri
				        .getPathSegments().get(1));
				break;

			default:
				throw new UnsupportedOperationException(
				        "Cannot query that URI: " + uri);
		}
		have = localSQLiteQueryBuilder.buildQuery(projection, selection,
		        null, null, sortOrder, null);

		SQLiteDatabase localSQLiteDatabase = FriendDbHelper.getInstance(
		        getContext()).getReadableDatabase();
		try {
			// selectionArgs bind to ? placeholders in selection; on SQLiteException the trace is
			// printed and null is returned, so callers must handle a null cursor.
			placeListCursor = localSQLiteDatabase.rawQuery(have, selectionArgs);
		} catch (SQLiteException localSQLiteException) {
			localSQLiteException.printStackTrace();
		}

		return placeListCursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where,
	        String[] whereArgs)
	{
		FriendDbHelper friendDatabaseHelper = FriendDbHelper
		        .getInstance(getContext());
		SQLiteDatabase localSQLiteDatabase = friendDatabaseHelper
				.getWritableDatabase();

		int count;
		switch (getUriMatcher().match(uri)) {
			case 1:
				count = localSQLiteDatabase.update(getTableName(), values, where,
				        whereArgs);
				break;

			case 2:
				// As in delete, a single-row URI replaces the caller's where with _id=<segment>
				// and drops whereArgs.
				String rowID = (String) uri.getPathSegments().get(1);
				where = "_id=" + rowID;
				count = localSQLiteDatabase.update(getTableName(), values,
				        where, null);
				break;

			default:
				throw new UnsupportedOperationException(
				        "Cannot update records corresponding to that uri: "
				                + uri);
		}

		if (count > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return count;
	}

	/**
	 * Subclasses return a fixed table name, which is concatenated straight into SQL.
	 */
	public abstract String getTableName();

	/**
	 * Must map the whole-table URI to 1 and the single-row URI to 2, because every switch above
	 * depends on those codes.
	 */
	public abstract UriMatcher getUriMatcher();
}
