/*
 * Base class for data-access helpers that holds an application context and a Requestor. It
 * forwards insert, query, update and delete to a BaseContentProvider passed into each call, and it
 * sends broadcast intents. Subclasses choose the provider for each call, so this class keeps no
 * provider state of its own. The final methods are plain pass-throughs whose results come straight
 * from the provider.
 */
package agi.restclient.base;

import agi.restclient.Requestor;
import agi.restclient.provider.BaseContentProvider;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public abstract class ProviderAccessor {
	private Context context;
	private Requestor client;

	public ProviderAccessor(Context context, Requestor client) {
		super();
		// Keeping the application context rather than the context passed in lets this object
		// outlive an activity without holding on to it.
		this.context = context.getApplicationContext();
		this.client = client;
	}

	protected final int delete(BaseContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
		return provider.delete(uri, selection, selectionArgs);
	}

	public final Requestor getClient() {
		return client;
	}

	protected final Uri insert(BaseContentProvider provider, Uri uri, ContentValues values) {
		return provider.insert(uri, values);
	}

	public final Context getContext() {
		return context;
	}

	protected final Cursor query(BaseContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return provider.query(uri, projection, selection, selectionArgs, sortOrder);
	}

	protected final void broadcast(String broadcastAction) {
		sendBroadcast2(broadcastAction, null);
	}

	/**
	 * Builds an intent with only the action set, and a null bundle sends it with no extras. The
	 * broadcast goes through the application context.
	 */
	public final void sendBroadcast2(String broadcastAction, Bundle bundle) {
		final Intent intent = new Intent(broadcastAction);

		if (bundle != null) {
			intent.putExtras(bundle);
		}
		this.context.sendBroadcast(intent);
	}

	protected final int update(BaseContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return provider.update(uri, values, selection, selectionArgs);
	}
}
