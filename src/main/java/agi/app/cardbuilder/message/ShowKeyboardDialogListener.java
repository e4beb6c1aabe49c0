/*
 * Positive button of the empty-message dialog: it closes the dialog and asks for the soft keyboard
 * on the message field again, with no flags, so the user can type.
 */
package agi.app.cardbuilder.message;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardDialogListener implements DialogInterface.OnClickListener {
    final EnterMessageActivity activity;

    ShowKeyboardDialogListener(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
        activity.inputMethodManager.showSoftInput(activity.messageInput, 0);
    }
}
