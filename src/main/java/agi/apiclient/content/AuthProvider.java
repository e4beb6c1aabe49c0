/*
 * Keeps a single authentication token in the private "AGI" SharedPreferences file and exposes it
 * through a one-column content provider. onCreate must run first, because it sets the preferences
 * and editor that every other method uses. Insert and update both write the token, query reads it
 * back as zero or one row, and delete removes it. Any URI other than the authentication path
 * throws UnsupportedOperationException.
 */
package agi.apiclient.content;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import agi.restclient.provider.BaseContentProvider;

public class AuthProvider extends BaseContentProvider
{
	public static final Uri CONTENT_URI = Uri.parse("content://agi.apiclient.content.auth/authentication");
	public static final String[] COLUMNS = {"authentication_token"};
	
	/**
	 * The root code -1 equals UriMatcher.NO_MATCH, so each check against NO_MATCH accepts only the
	 * single registered authentication path.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(-1);
	static
	{
		uriMatcher.addURI("agi.apiclient.content.auth", "authentication", 1);
	}
	
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

    public AuthProvider(Context appContext) {
        super(appContext);
    }

    @Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		if (uriMatcher.match(uri) != UriMatcher.NO_MATCH)
		{			
			// We only support removing one Uri, so just remove it.
			editor.remove("authentication_token");
			// commit writes synchronously, so a query made right after delete already sees no row.
			editor.commit();
			return 1;
		}
			
		throwUnsupported("delete", uri);
		return 0;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		if (uriMatcher.match(uri) != UriMatcher.NO_MATCH)
		{			
			// There is only one value - TOKEN, so just update it.
			String token = values.getAsString("authentication_token");
			
			// Only authentication_token is read from values; any other keys in the ContentValues
			// are ignored.
			editor.putString("authentication_token", token);
			editor.commit();			
			return uri;
		}
			
		throwUnsupported("insert", uri);
		return null;
	}

	@Override
	public boolean onCreate()
	{	
		preferences = getPreferences();
		editor = preferences.edit();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		if (uriMatcher.match(uri) != UriMatcher.NO_MATCH)
		{
			MatrixCursor matrixCursor = new MatrixCursor(COLUMNS);
			// The null default marks an absent token, which leaves the cursor empty rather than
			// holding a row with a null value.
			String token = preferences.getString("authentication_token", null);
			if (token != null)
				matrixCursor.addRow(new Object[]{token});
			return matrixCursor;
		}
		throwUnsupported("query", uri);
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		if (uriMatcher.match(uri) != UriMatcher.NO_MATCH)
		{
			// Update reuses insert, so selection and its arguments are ignored and the count is 1
			// whenever the URI matches.
			insert(uri, values);			
			return 1;
		}
			
		throwUnsupported("update", uri);
		return 0;
	}

	private SharedPreferences getPreferences()
	{
		return getContext().getSharedPreferences("AGI", Context.MODE_PRIVATE);
	}
	
	private void throwUnsupported(String operation, Uri uri)
	{
		throw new UnsupportedOperationException("Cannot " + operation + " that Uri: " + uri);
	}	
}
