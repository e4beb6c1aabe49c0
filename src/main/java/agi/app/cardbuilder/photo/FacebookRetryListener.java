package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

/**
 * Event handler for when Facebook login is to be retried
 */
class FacebookRetryListener implements DialogInterface.OnClickListener {
    final FacebookGalleryActivity activity;

    FacebookRetryListener(FacebookGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Restarts the Facebook refresh and leaves the visible flipper screen unchanged.
        activity.startRefresh();
    }
}
