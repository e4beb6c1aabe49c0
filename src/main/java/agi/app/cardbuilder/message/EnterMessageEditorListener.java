/*
 * Turns the keyboard's send action into a message submit and consumes the event; any other editor
 * action returns false so the default handling runs.
 */
package agi.app.cardbuilder.message;

import android.view.KeyEvent;
import android.widget.TextView;

class EnterMessageEditorListener implements TextView.OnEditorActionListener {
    final EnterMessageActivity activity;

    EnterMessageEditorListener(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (0x00000004 == actionId) { // EditorInfo.IME_ACTION_SEND
            activity.submitMessage();
            return true;
        }

        return false;
    }
}
