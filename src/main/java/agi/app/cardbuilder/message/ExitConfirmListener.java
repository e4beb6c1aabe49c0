/*
 * Positive button of the message entry screen's exit dialog; it hands control to the activity's
 * relaunchEditor.
 */
package agi.app.cardbuilder.message;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final EnterMessageActivity activity;

    ExitConfirmListener(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        activity.relaunchEditor();
    }
}
