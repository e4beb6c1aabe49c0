/*
 * Copies the database file named by DatabaseExporter into an agi folder on external storage under
 * the same file name, reporting true on success and false on any IOException.
 */
package agi.apiclient;

import app.util.Logger2;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class ExportTask extends StreamCopyTask {
    final DatabaseExporter exporter;

    public ExportTask(DatabaseExporter exporter, ExportCallback listener) {
        super(exporter, listener);
        this.exporter = exporter;
    }

    @Override // agi.apiclient.StreamCopyTask
    protected Boolean runInBackground(Void... params) {
        try {
            File currentDB = new File(this.exporter.getDatabasePath());
            File appDir = new File(Environment.getExternalStorageDirectory(), "agi");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File newDB = new File(appDir, currentDB.getName());
            // createNewFile leaves an existing copy in place and FileOutputStream then truncates
            // it, so a repeated export overwrites the previous one.
            newDB.createNewFile();
            FileInputStream in = new FileInputStream(currentDB);
            FileOutputStream out;
            // If the output cannot be opened, the already open input is closed and the exception
            // is rethrown to the outer catch, which logs it and returns false.
            try {
                out = new FileOutputStream(newDB);
            } catch (IOException e) {
                in.close();
                throw e;
            }
            copyStream(in, out);
            return true;
        } catch (IOException e) {
            Logger2.error("Database export failed." + e.getMessage());
            return false;
        }
    }
}
