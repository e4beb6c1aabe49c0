/*
 * Receives the saved camera photo file, passes it to the activity for handling, and only
 * afterwards reloads the draft.
 */
package agi.app.cardbuilder.photo;

import agi.app.assets.ResultCallback;

import java.io.File;

class CameraCaptureCallback implements ResultCallback<File> {
    final PhotoActivity activity;

    CameraCaptureCallback(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(File photoPath) {
        activity.handleImageFile(photoPath);
        activity.loadDraft();
    }
}
