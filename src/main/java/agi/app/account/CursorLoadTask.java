/*
 * Fetches the cached account cursor on a background thread and hands it to an optional listener on
 * the main thread, signalling start before the query runs. Cursors passed to execute are ignored
 * by the default query.
 */
package agi.app.account;

import agi.apiclient.content.Account;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

public class CursorLoadTask extends AsyncTask<Cursor, Void, Cursor> {

    Context context;
    CursorLoadListener listener;

    public CursorLoadTask(Context context) {
        this(context, null);
    }

    public CursorLoadTask(Context context, CursorLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onLoadStarted();
        }
    }

    @Override
    protected Cursor doInBackground(Cursor... params) {
        return queryCursor(params);
    }

    @Override
    protected void onPostExecute(Cursor result) {
        deliverCursor(result);
    }

    protected Cursor queryCursor(Cursor... params) {
        return Account.getCachedCursor(context);
    }

    protected void deliverCursor(Cursor cursor) {
        if (listener != null) {
            listener.onLoadFinished(cursor);
        }
        // Closed right after delivery, so the listener must read the cursor inside onLoadFinished
        // and not keep it; a null result throws here.
        cursor.close();
    }
}
