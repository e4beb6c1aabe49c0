/*
 * Builds the on-device database path and, when external storage is mounted, starts an ExportTask
 * to copy that file; otherwise it reports failure at once.
 */
package agi.apiclient;

import android.content.Context;
import android.os.Environment;

public class DatabaseExporter {
    private final Context context;
    private final String databaseName;
    private final String dataSubdir;

    public DatabaseExporter(Context context, String dataSubdir, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
        this.dataSubdir = dataSubdir;
    }

    public String getDataPath() {
        // This is plain string concatenation with no separators added, so dataSubdir needs a
        // leading and a trailing separator for getDatabasePath to form a valid file path.
        return Environment.getDataDirectory() + this.dataSubdir;
    }

    public String getDatabasePath() {
        return getDataPath() + this.databaseName;
    }

    public void exportDatabase(ExportCallback listener) {
        if (isExternalStorageMounted()) {
            new ExportTask(this, listener).execute(new Void[0]);
        } else {
            // On this path onStart is never called; the listener only receives onFinish(false).
            listener.onFinish(false);
        }
    }

    private boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals("mounted");
    }
}
