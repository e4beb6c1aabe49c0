package agi.app.cardbuilder.photo;

import android.net.Uri;

import agi.app.cardbuilder.CardBuilderCallback;

/**
 * Callback that processes the pending photo uri or file
 */
class PendingImageProcessor implements CardBuilderCallback {
    final PhotoActivity activity;

    PendingImageProcessor(PhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * A pending URI takes precedence. pendingFile is only processed when no URI is pending.
     */
    @Override
    public void onComplete() {
        // check whether a photo uri is waiting to be processed
        if (activity.pendingUri != null) {
            // nothing was returned by whatever process we used to retrieve the image from the device's hardware
            if ("".equals(activity.pendingUri.toString())) {
                activity.showNotFoundError();
            } else {
                activity.validatePhoto(activity.pendingUri);
                activity.imageUri = activity.resolveFilePath(activity.pendingUri);
                activity.imageReady = activity.imageUri != null;
                if (activity.imageUri == null) {
                    activity.showNotFoundError();
                }
                activity.pendingUri = null;
            }
        } else if (activity.pendingFile != null) {
            // if a result intent was passed back, ensure it has image data
            if (activity.hasResultData(activity.pendingIntent)) {
                activity.imageUri = activity.resolveFilePath(activity.pendingIntent.getData());
            } else {
                // create a uri from the pending file
                activity.imageUri = Uri.parse(Uri.fromFile(activity.pendingFile).getPath());
            }
            if (activity.imageUri != null) {
                activity.showImage(activity.imageUri);
                // Orientation is always read from pendingFile, even when imageUri came from the
                // intent's data.
                activity.readExifOrientation(activity.pendingFile);
                activity.imageReady = true;
            }
            // Both fields are cleared whether or not a URI was resolved, so a file is processed
            // only once.
            activity.pendingFile = null;
            activity.pendingIntent = null;
        }
    }
}
