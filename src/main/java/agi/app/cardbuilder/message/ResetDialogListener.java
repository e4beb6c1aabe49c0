/*
 * Negative button of the empty-message dialog: it closes the dialog, then clears the card's text
 * and line info and saves the draft.
 */
package agi.app.cardbuilder.message;

import android.content.DialogInterface;

class ResetDialogListener implements DialogInterface.OnClickListener {
    final EnterMessageActivity activity;

    ResetDialogListener(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
        activity.resetCardPreview();
    }
}
