/*
 * Hides the keyboard on any touch of the SMS screen's root and returns false, so the touch is not
 * consumed and other handling still runs.
 */
package agi.app.send.sms;

import android.view.MotionEvent;
import android.view.View;

class SendSmsTouchListener implements View.OnTouchListener {
    final SendSmsActivity activity;

    SendSmsTouchListener(SendSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent)
    {
        activity.hideKeyboard();
        return false;
    }
}
