/*
 * Posted task that asks the input method manager to show the soft keyboard for the name field,
 * using the implicit-request flag.
 */
package agi.app.send.print;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final EditAddressActivity activity;

    ShowKeyboardRunnable(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.inputMethodManager.showSoftInput(activity.nameField, InputMethodManager.SHOW_IMPLICIT);
    }
}
