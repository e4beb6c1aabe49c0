/*
 * Negative button of the resize screen's exit dialog: it only closes the dialog, leaving the user
 * on MessageActivity.
 */
package agi.app.cardbuilder.message;

import android.content.DialogInterface;

class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    final MessageActivity activity;

    ExitDialogCancelListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
