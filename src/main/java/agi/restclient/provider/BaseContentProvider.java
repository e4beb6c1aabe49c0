/*
 * Abstract data provider with ContentProvider-like CRUD methods that ProviderAccessor calls
 * directly; it is built from a Context and keeps the application context.
 */
package agi.restclient.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class BaseContentProvider {
	Context context;

	public BaseContentProvider(Context context) {
		super();
		this.context = context.getApplicationContext();
		// onCreate runs from the constructor, so a subclass's own field initialisers and
		// constructor body have not yet run when it is called.
		onCreate();
	}

	public Context getContext() {
		return context;
	}

	public abstract int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs);

	public abstract int delete(Uri uri, String selection, String[] selectionArgs);

	public abstract Cursor query(Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder);

	public abstract Uri insert(Uri uri, ContentValues values);

	public abstract boolean onCreate();
}
