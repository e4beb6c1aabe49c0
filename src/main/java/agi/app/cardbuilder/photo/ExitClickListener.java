/*
 * Handles the confirming button of the exit dialog (id 2). It reports a navigational Back event,
 * dismisses the dialog, and then returns to the card editor through relaunchEditor.
 */
package agi.app.cardbuilder.photo;

import agi.analytics.Event;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

    final PhotoActivity photoActivity;

    ExitClickListener(PhotoActivity activity) {
        photoActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        photoActivity.mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
        dialog.dismiss();
        photoActivity.relaunchEditor();
    }
}
