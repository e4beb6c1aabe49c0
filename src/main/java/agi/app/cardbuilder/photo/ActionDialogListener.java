/*
 * Dialog button handler that asks the owning photo activity to show its photo menu, whichever
 * button was pressed.
 */
package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

/**
 * Dialog click handler that shows the photo menu
 */
class ActionDialogListener implements DialogInterface.OnClickListener {
    final PhotoActivity activity;

    ActionDialogListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showPhotoMenu();
    }
}
