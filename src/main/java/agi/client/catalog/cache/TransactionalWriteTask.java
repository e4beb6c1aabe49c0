/*
 * Base for the save tasks: in the background it runs one write inside a single SQLite transaction,
 * then hands the original argument to deliverResult. Subclasses supply write, whose return value
 * decides whether to commit, and deliverResult, which picks the callback method.
 */
package agi.client.catalog.cache;

import agi.client.catalog.fetch.CatalogCallback;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

abstract class TransactionalWriteTask<Result>
extends CatalogAsyncTask<Result, Result>
{
	public TransactionalWriteTask(CatalogDatabaseHelper helper,
	                              CatalogCallback callback)
	{
		super(helper, callback);
	}

	@Override
	protected final Result doInBackground(Result... params)
	{
		// Only the first argument is used, and executing with no argument throws here.
		Result entry = params[0];

		SQLiteDatabase database = getHelper().getWritableDatabase();
		database.beginTransaction();
		try {
			CatalogStore store = new CatalogStore(database);
			if (write(store, entry)) {
				// Changes are committed only when write returns true; on false or an exception,
				// endTransaction rolls them all back.
				database.setTransactionSuccessful();
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so the result is still delivered.
			e.printStackTrace();
		} finally {
			if (database.inTransaction()) {
				database.endTransaction();
			}
		}
		if (database.isOpen() && Build.VERSION.SDK_INT >= 14) {
			database.close();
		}
		// The input is returned whether or not the write committed, so deliverResult cannot tell
		// success from failure.
		return entry;
	}

	@Override
	protected final void onPostExecute(Result result)
	{
		deliverResult(result);
	}

	protected abstract boolean write(CatalogStore store, Result result);
}
