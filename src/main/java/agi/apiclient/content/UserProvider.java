/*
 * Stores user profile fields as strings in the same private "AGI" SharedPreferences file as the
 * authentication token and exposes them through a single-row provider. Only keys listed in COLUMNS
 * are written or removed, so delete leaves the token in place. onCreate must run first to set the
 * preferences and editor.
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

public class UserProvider extends BaseContentProvider
{
	public static final Uri CONTENT_URI = Uri.parse("content://agi.apiclient.content.user/agiuser");
	/**
	 * These keys control both insert and delete; anything else in the ContentValues is dropped.
	 */
	public static final String[] COLUMNS = {
			"self",
			"outbox",
			"inbox",
			"friends",
			"events",
			"permissions",
			"birthday",
			"birth_day",
			"birth_month",
			"first_name",
			"last_name",
			"type",
			"email",
            "id",
			"contacts",
			"purchases",
			"owned-products",
			"verify-email",
			"email_verified",
			"password_expired",
			"billing_address"};
	
	private static final UriMatcher uriMatcher = new UriMatcher(-1);
	static
	{
		uriMatcher.addURI("agi.apiclient.content.user", "agiuser", 1);
	}
	
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

    public UserProvider(Context appContext) {
        super(appContext);
    }


    @Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		if (uriMatcher.match(uri) != UriMatcher.NO_MATCH)
		{		
			// Remove all relevant preferences.
			for(String key : COLUMNS)
			{
				if (preferences.contains(key))
					editor.remove(key);
			}
						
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
			// Update each relevant preference.
			for(String key : COLUMNS)
			{
				// Values are stored through getAsString, so a boolean email_verified becomes the
				// text true or false.
				if(values.containsKey(key))
					editor.putString(key, values.getAsString(key));
			}
			
			editor.commit();
			return uri;
		}
			
		throwUnsupported("insert", uri);
		return null;
	}

	@Override
	public boolean onCreate()
	{	
		preferences = getContext().getSharedPreferences("AGI", Context.MODE_PRIVATE);
		editor = preferences.edit();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		if (uriMatcher.match(uri) != UriMatcher.NO_MATCH)
		{
			// projection must be non-null. Its entries become the cursor columns, and exactly one
			// row is returned even when nothing is stored.
			MatrixCursor matrixCursor = new MatrixCursor(projection);
			Object[] row = new Object[projection.length];
			for(int i=0;i<projection.length;i++)
			{
				String key = projection[i];
				// Absent keys read as empty strings; for example, projection [email, type] with
				// only email saved gives [that email, ""].
				row[i] = preferences.getString(key, "");
			}
			matrixCursor.addRow(row);
			return matrixCursor;
		}
		
		throwUnsupported("delete", uri);
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		if (uriMatcher.match(uri) != UriMatcher.NO_MATCH)
		{
			// Update reuses insert, so selection is ignored and 1 is returned for any matching
			// URI.
			insert(uri, values);			
			return 1;
		}
			
		throwUnsupported("update", uri);
		return 0;
	}

	private void throwUnsupported(String operation, Uri uri)
	{
		throw new UnsupportedOperationException("Cannot " + operation + " that Uri: " + uri);
	}
}
