package app.contacts;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Shared by the contact resolvers: reads one column of every row a query returns.
 */
abstract class AbstractContactResolver {

    abstract Boolean isValidUri(Uri uri);

    /**
     * A null cursor gives an empty list.
     */
    ArrayList<String> getColumnValues(Cursor cursor, String column) {
        ArrayList<String> values = new ArrayList<String>();
        if (cursor != null) {
            int index = cursor.getColumnIndex(column);
            while (cursor.moveToNext()) {
                values.add(cursor.getString(index));
            }
        }
        return values;
    }
}
