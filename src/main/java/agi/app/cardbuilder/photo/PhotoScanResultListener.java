package agi.app.cardbuilder.photo;

import android.net.Uri;

class PhotoScanResultListener implements MediaScanListener {
    final PhotoActivity activity;

    PhotoScanResultListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaScanned(String path, Uri uri) {
        // A null URI leaves the current imageUri unchanged.
        if (uri != null) {
            // Override the image URI with the scanned image URI
            activity.imageUri = uri;
        }
    }
}
