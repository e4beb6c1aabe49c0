/*
 * Handles the negative button of PhotoActivity's exit dialog (id 2), which only dismisses the
 * dialog and leaves the user in the photo editor.
 */
package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final PhotoActivity photoActivity;

    CancelClickListener(PhotoActivity activity) {
        photoActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
