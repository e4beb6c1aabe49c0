/*
 * Runs a stream copy off the UI thread and reports to an ExportCallback: onPreExecute calls
 * onStart, doInBackground delegates to runInBackground, and onPostExecute passes the result
 * through onResult to onFinish. Subclasses override runInBackground; the base version returns
 * false.
 */
package agi.apiclient;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class StreamCopyTask extends AsyncTask<Void, Void, Boolean> {
    final DatabaseExporter owner;
    private final ExportCallback listener;

    public StreamCopyTask(DatabaseExporter exporter, ExportCallback listener) {
        this.owner = exporter;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return runInBackground(params);
    }

    @Override
    protected void onPreExecute() {
        this.listener.onStart();
    }

    protected Boolean runInBackground(Void... params) {
        return false;
    }

    protected void onResult(Boolean result) {
        this.listener.onFinish(result.booleanValue());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onResult(result);
    }

    /**
     * Copies in 1024-byte chunks until read returns no bytes; for example, a 2500-byte source is
     * read as 1024, 1024 and 452 bytes before -1 ends the loop. Both streams are flushed or closed
     * here only when that end is reached.
     */
    protected void copyStream(InputStream src, OutputStream dst) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int len = src.read(buffer);
            if (len > 0) {
                dst.write(buffer, 0, len);
            } else {
                dst.flush();
                dst.close();
                src.close();
                return;
            }
        }
    }
}
