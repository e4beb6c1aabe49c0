/*
 * Maps the keyboard's Send action on the recipient field to a click on the activity's sendButton.
 * It returns true only when that click happened, so other actions, or a null sendButton, are left
 * to the default handling.
 */
package agi.app.send.sms;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SendSmsEditorActionListener implements TextView.OnEditorActionListener {
    final SendSmsActivity activity;

    SendSmsEditorActionListener(SendSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionID, final KeyEvent keyEvent)
    {
        boolean handled = false;

        if (actionID == EditorInfo.IME_ACTION_SEND && activity.sendButton != null)
        {
            activity.sendButton.performClick();
            handled = true;
        }

        return handled;
    }
}
