/*
 * Background task that opens an image through the content resolver, decodes it into a bitmap and
 * saves it to a file, which is the task's result.
 */
package agi.app.cardbuilder.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import agi.app.assets.BaseAsyncTask;
import agi.app.assets.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PhotoUriLoadTask extends BaseAsyncTask {

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBitmapFile((Uri[]) params);
    }

    /**
     * True only for non-null URIs whose text starts with the Google Photos content prefix; it
     * checks the string alone and opens nothing.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        return uri != null && uri.toString().startsWith("content://com.google.android.apps.photos.content");
    }

    public PhotoUriLoadTask(Context context, ResultCallback callback) {
        super(context, callback);
    }

    protected File loadBitmapFile(Uri... imageUri) {
        File photoPath = null;
        // Only the first URI is read; try-with-resources closes the stream even when decoding or
        // saving throws.
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri[0])) {
            Bitmap photo = BitmapFactory.decodeStream(in);
            photoPath = saveFile(photo);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return photoPath;
    }
}
