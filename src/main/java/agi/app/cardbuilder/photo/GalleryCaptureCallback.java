package agi.app.cardbuilder.photo;

import agi.app.assets.ResultCallback;

import java.io.File;

class GalleryCaptureCallback implements ResultCallback<File> {
    final PhotoActivity activity;

    GalleryCaptureCallback(PhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the selected photo has been loaded
     *
     * @param photoPath The file the photo was saved to
     */
    @Override
    public void onResult(File photoPath) {
        // The loaded file is handled before the draft is reloaded, as in the camera path.
        activity.handleImageFile(photoPath);
        activity.loadDraft();
    }
}
