/*
 * Negative button of the exit-confirmation dialog: it closes the dialog and asks for the soft
 * keyboard on the message field again, because confirmExit hid the keyboard before showing the
 * dialog.
 */
package agi.app.cardbuilder.message;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final EnterMessageActivity activity;

    CancelDialogListener(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
        activity.inputMethodManager.showSoftInput(activity.messageInput,
                InputMethodManager.SHOW_IMPLICIT);
    }
}
