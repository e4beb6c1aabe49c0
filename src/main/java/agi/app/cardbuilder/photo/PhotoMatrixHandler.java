package agi.app.cardbuilder.photo;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

/**
 * Message handler. Updates the photo matrix from the UI thread
 */

class PhotoMatrixHandler extends Handler {
    final PhotoActivity activity;

    PhotoMatrixHandler(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Recomputes visibleRect by mapping imageBounds through the current matrix. This runs on
        // the Handler's looper thread, so the view update happens there.
        activity.imageMatrix.mapRect(activity.visibleRect, activity.imageBounds);
        if (activity.selectedView instanceof ImageView) {
            ((ImageView) activity.selectedView).setImageMatrix(activity.imageMatrix);
        }
    }
}
