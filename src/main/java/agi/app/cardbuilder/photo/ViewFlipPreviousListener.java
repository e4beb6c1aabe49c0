/*
 * Dialog button handler that moves the gallery's view flipper back one screen, whichever button
 * was pressed, without retrying login.
 */
package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

/**
 * Event handler for returning to the previous flipper item
 */
class ViewFlipPreviousListener implements DialogInterface.OnClickListener {
    final FacebookGalleryActivity activity;

    ViewFlipPreviousListener(FacebookGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.flipper.showPrevious();
    }
}
