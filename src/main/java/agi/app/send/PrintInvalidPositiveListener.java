/*
 * Dialog button handler that saves the print continue preference as true and then runs option
 * selection again with the activity's current selection.
 */
package agi.app.send;

import agi.app.send.print.Print;

import android.content.DialogInterface;

class PrintInvalidPositiveListener implements DialogInterface.OnClickListener {

    final SendOptionsActivity activity;

    PrintInvalidPositiveListener(SendOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saved first, so anything onOptionSelected reads from this preference already sees true.
        Print.setContinuePreference(activity, true);
        activity.onOptionSelected(activity.selectedOption);
    }
}
