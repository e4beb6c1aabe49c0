/*
 * Closes the dialog it is attached to and does nothing else; the unsupported-character dialog uses
 * it for its OK button.
 */
package agi.app.cardbuilder.message;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final EnterMessageActivity activity;

    DismissDialogListener(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
    }
}
