/*
 * Base class for catalog work run on Android's AsyncTask with no progress type. It keeps the
 * database helper and callback passed at construction for subclasses to read through the getters.
 * Each subclass decides how its computed Result is handed on by implementing deliverResult.
 */
package agi.client.catalog.cache;

import agi.client.catalog.fetch.CatalogCallback;

import android.os.AsyncTask;

abstract class CatalogAsyncTask<Params, Result> extends AsyncTask<Params, Void, Result> {

	private final CatalogDatabaseHelper helper;
	private final CatalogCallback callback;

	// CREATION ----------------------------------------------------------------

	public CatalogAsyncTask(CatalogDatabaseHelper helper, CatalogCallback callback) {
		this.helper = helper;
		this.callback = callback;
	}

	// ACCESSORS ---------------------------------------------------------------
	
	public CatalogDatabaseHelper getHelper() {
    return helper;
  }
	
	public CatalogCallback getCallback() {
    return callback;
  }
	
	// ABSTRACT HELPERS --------------------------------------------------------

	protected abstract void deliverResult(Result result);
}
