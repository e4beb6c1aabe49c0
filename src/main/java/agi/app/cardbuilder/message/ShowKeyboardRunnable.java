/*
 * Posted with a 500 ms delay from onResume; it requests the soft keyboard for the message field
 * with the implicit flag.
 */
package agi.app.cardbuilder.message;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final EnterMessageActivity activity;

    ShowKeyboardRunnable(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.inputMethodManager
                .showSoftInput(activity.messageInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
