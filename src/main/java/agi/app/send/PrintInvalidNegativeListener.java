/*
 * Dialog button handler that clears the activity's dialog and then finishes the activity through
 * its delegate.
 */
package agi.app.send;

import android.content.DialogInterface;

class PrintInvalidNegativeListener implements DialogInterface.OnClickListener {

    final SendOptionsActivity activity;

    PrintInvalidNegativeListener(SendOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.clearDialog();
        // Finishing goes through mActivityDelegate, with the activity passed in, rather than
        // through the activity itself.
        activity.mActivityDelegate.finish(activity);
    }
}
