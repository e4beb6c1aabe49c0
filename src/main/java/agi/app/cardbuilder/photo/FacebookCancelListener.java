/*
 * Dialog button handler that closes the gallery activity with a cancelled result, so the caller
 * gets no photo back.
 */
package agi.app.cardbuilder.photo;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Event handler for cancelling Facebook login
 */
class FacebookCancelListener implements DialogInterface.OnClickListener {
    final FacebookGalleryActivity activity;

    FacebookCancelListener(FacebookGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The result is set before finish so that it is the one delivered to the caller.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
