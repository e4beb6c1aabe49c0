package agi.client.catalog.cache;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

abstract class DatabaseQuery<Result> extends CatalogAsyncTask<Void, Result> {

	// Result set during the query; delivered through the callback instead of the loaded value.
	private agi.client.catalog.fetch.Result _result;

	public DatabaseQuery(CatalogDatabaseHelper helper, agi.client.catalog.fetch.CatalogCallback callback) {
		super(helper, callback);
	}

	@Override
	protected final Result doInBackground(Void... params) {
		return runQuery(params);
	}

	@Override
	protected final void onPostExecute(Result result) {
		if(getCallback() == null) {
			return;
		}

		/*
		 * Deliver the loaded value when no result was set during the query;
		 * otherwise deliver the set result.
		 */
		if(_result == null && result != null) {
			deliverResult(result);
		} else {
			getCallback().onResult(_result);
		}
	}

	protected abstract Result query(CatalogStore store);
	protected abstract void deliverResult(Result result);

	/**
	 * Sets the result that is delivered to the callback in place of the loaded value.
	 */
	public void setCallback(agi.client.catalog.fetch.Result _result) {
		this._result = _result;
	}

	protected final Result runQuery(Void... params) {
		SQLiteDatabase database = getHelper().getReadableDatabase();
		Result result = query(new CatalogStore(database));

		if(database.isOpen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			database.close();
		}

		return result;
	}
}
