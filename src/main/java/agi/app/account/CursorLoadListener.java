/*
 * Callbacks for a cursor load: one before it starts, one with its result.
 */
package agi.app.account;

import android.database.Cursor;

public interface CursorLoadListener {
    void onLoadStarted();
    void onLoadFinished(Cursor cursor);
}
