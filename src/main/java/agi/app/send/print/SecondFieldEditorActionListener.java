/*
 * Keyboard action handler that moves the user from one address field on to the country field.
 */
package agi.app.send.print;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SecondFieldEditorActionListener implements TextView.OnEditorActionListener {
    final EditAddressActivity activity;

    SecondFieldEditorActionListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean result = true;

        // IME_NULL, Next or an Enter key event all count; event is null for plain IME actions,
        // which is why it is checked before getKeyCode.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // performClick runs countryField's click handler and requestFocus moves the cursor
            // there; returning true consumes the action, while false leaves it to default
            // handling.
            activity.countryField.performClick();
            activity.countryField.requestFocus();
        } else {
            result = false;
        }

        return result;
    }
}
