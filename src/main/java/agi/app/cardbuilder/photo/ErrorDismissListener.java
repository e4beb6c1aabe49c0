/*
 * Handles the OK button of error dialog 4. It removes that dialog so onCreateDialog builds it
 * fresh next time, then returns to the card editor.
 */
package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

class ErrorDismissListener implements DialogInterface.OnClickListener {

    final PhotoActivity photoActivity;

    ErrorDismissListener(PhotoActivity activity) {
        photoActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        photoActivity.removeDialog(4);
        photoActivity.relaunchEditor();
    }
}
