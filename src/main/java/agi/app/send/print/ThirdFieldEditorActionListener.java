/*
 * Keyboard action handler that moves focus from one address field to the second address line.
 */
package agi.app.send.print;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ThirdFieldEditorActionListener implements TextView.OnEditorActionListener {
    final EditAddressActivity activity;

    ThirdFieldEditorActionListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean result = true;

        // IME_NULL, Next or an Enter key event all count; event is null for plain IME actions,
        // which is why it is checked before getKeyCode.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Only focus moves here; unlike the state and country handlers, no click is performed
            // on the target field.
            activity.addressLineTwoField.requestFocus();
        } else {
            result = false;
        }

        return result;
    }
}
