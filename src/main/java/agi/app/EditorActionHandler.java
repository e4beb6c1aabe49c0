/*
 * Editor-action listener, installed by ImeActionBinder, that calls the OnDoneListener and consumes
 * the event when the keyboard's send action fires; for other actions it returns false, so the
 * TextView's default handling runs.
 */
package agi.app;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
    final ImeActionBinder binder;
    final OnDoneListener listener;

    EditorActionHandler(ImeActionBinder binder, OnDoneListener onDone) {
        this.binder = binder;
        this.listener = onDone;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            listener.onDone();
            return true;
        }
        return false;
    }
}
