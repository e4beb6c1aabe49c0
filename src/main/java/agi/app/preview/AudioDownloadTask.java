package agi.app.preview;

import agi.app.AGIBaseApplication;
import app.util.Logger2;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the uri into a temporary .mp3 in the app cache, then hands a prepared AudioPlayer to
 * the callback.
 */
class AudioDownloadTask extends AsyncTask<Void, Void, File> {

    private final Uri uri;

    private final AudioLoadCallback callback;

    private final Context context;

    /**
     * Constructor.
     * 
     * @param uri File to load.
     * @param callback Callback to notify on completion.
     */
    public AudioDownloadTask(Uri uri, AudioLoadCallback callback, Context context) {

        this.uri = uri;
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected File doInBackground(Void... params) {

        File file = null;

        try {
            file = createTempFile();
            HttpURLConnection connection = openConnection2();
            copyStream(connection, file);
        } catch (IOException e) {

            Logger2.error(getClass().getSimpleName(), e);
            if (null != file) {
                file.delete();
            }
            file = null;
        }

        // A null result means the temporary file could not be created or downloaded; deliver
        // then reports onFailed.
        return file;
    }

    private File createTempFile() throws IOException {

        AGIBaseApplication application = (AGIBaseApplication) context.getApplicationContext();
        // createTempFile puts a unique string between the prefix and the suffix, so concurrent
        // downloads get separate files.
        return File.createTempFile("temp", ".mp3", application.getCacheDir());
    }

    /**
     * Opens a connection to the URI.
     * 
     * @return Open connection.
     * @throws IOException .
     */
    private HttpURLConnection openConnection2() throws IOException {

        String urlString = uri.toString();
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // HttpURLConnection follows redirects only within the same protocol.
        connection.setInstanceFollowRedirects(true);
        connection.setUseCaches(true);

        return connection;
    }

    /**
     * Copies a connection's input stream to a file.
     * 
     * @param connection Connection to copy.
     * @param output The file to write to.
     * @throws IOException Thrown by any input stream errors.
     */
    private void copyStream(HttpURLConnection connection, File output) throws IOException {

        try (BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
             FileOutputStream outputStream = new FileOutputStream(output)) {
            byte[] buffer = new byte[1024 * 4];
            int count = 0;
            // The loop ends when read returns -1 at the end of the stream.
            while ((count = inputStream.read(buffer)) > 0) {

                outputStream.write(buffer, 0, count);
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(File file) {

        // onPostExecute runs on the main thread, so the callback does too.
        deliver(file);
    }

    /**
     * Wraps the file in a new player and delivers it to the callback.
     * 
     * @param file Downloaded file.
     */
    protected void deliver(File file) {

        if (null != file) {

            AudioPlayer player = new AudioPlayer(file);
            // prepare runs synchronously inside load, before the callback sees the player.
            player.load();
            callback.onLoaded(player);

        } else {

            callback.onFailed();
        }
    }
}
