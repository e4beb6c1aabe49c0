package agi.app.assets;

import agi.app.cardbuilder.photo.PhotoFileHelper;
import app.util.Logger2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Background task that hands its result to a ResultCallback on the UI thread.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseAsyncTask extends AsyncTask {
    private final Context context;
    private final ResultCallback callback;

    public BaseAsyncTask(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object result) {
        callback.onResult(result);
    }

    /**
     * Writes the bitmap as a JPEG to a new photo file. Returns null for a null bitmap or when
     * the file cannot be written.
     */
    protected File saveFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = PhotoFileHelper.getPhotoFile(context, context.getFilesDir());
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger2.error("Could not save photo: " + e.getMessage());
            file = null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    file = null;
                }
            }
        }
        return file;
    }
}
