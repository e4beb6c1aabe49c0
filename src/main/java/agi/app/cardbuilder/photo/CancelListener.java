/*
 * When a menu built by PhotoActivity's shared dialogBuilder is cancelled, this listener returns
 * the user to the card editor through relaunchEditor.
 */
package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    final PhotoActivity photoActivity;

    CancelListener(PhotoActivity activity) {
        photoActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        photoActivity.relaunchEditor();
    }
}
