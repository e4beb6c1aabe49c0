package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

/**
 * Event handler for retrying on login failure
 * Flips back to the previous screen and re-attempts login
 */
class FacebookRetryPreviousListener implements DialogInterface.OnClickListener {
    final FacebookGalleryActivity activity;

    FacebookRetryPreviousListener(FacebookGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The flipper steps back before the refresh starts, so the retry begins from the previous
        // screen.
        activity.flipper.showPrevious();
        activity.startRefresh();
    }
}
