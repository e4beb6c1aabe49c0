/*
 * Confirms removal of the photo: clears the image from the photo view, saves the draft in the
 * background, then clears the activity's validation flag.
 */
package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

import agi.app.cardbuilder.ActivitySaveDraftHost;
import agi.app.cardbuilder.SaveDraftTask;

/**
 * Event handler for when the user clicks "OK" to remove a photo
 */
class PhotoClearListener implements DialogInterface.OnClickListener {
    final PhotoActivity activity;

    PhotoClearListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.photoView.removeImage();
        // The save task is started after the image is removed, so the draft it saves is taken
        // without the photo.
        new SaveDraftTask(new ActivitySaveDraftHost(activity)).execute();
        activity.clearValidationFlag();
    }
}
