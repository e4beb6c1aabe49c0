/*
 * Background task that loads a bitmap from an image path through a cache-enabled ImageCache and
 * saves it to a file, which becomes the task's result.
 */
package agi.app.cardbuilder.photo;

import android.content.Context;
import android.graphics.Bitmap;

import agi.app.assets.BaseAsyncTask;
import agi.app.assets.ResultCallback;
import agi.product.util.ImageCache;

import java.io.File;

public class PhotoPathLoadTask extends BaseAsyncTask {

    @Override
    protected Object doInBackground(Object[] params) {
        // The params must be a String array, matching the paths this task is executed with.
        return loadPhotoFile((String[]) params);
    }

    public PhotoPathLoadTask(Context context, ResultCallback callback) {
        super(context, callback);
    }

    protected File loadPhotoFile(String...imagePath) {
        ImageCache encoder = new ImageCache(getContext());
        encoder.setCacheEnabled(true);
        // Only the first path is loaded; any further arguments are ignored.
        Bitmap photo = encoder.loadBitmap(imagePath[0]);
        return saveFile(photo);
    }
}
