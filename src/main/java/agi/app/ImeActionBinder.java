/*
 * Sets a TextView's keyboard action to send and routes that action to an OnDoneListener through
 * EditorActionHandler.
 */
package agi.app;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class ImeActionBinder {

    public void setOnDoneAction(TextView view, OnDoneListener onDone) {
        view.setImeOptions(EditorInfo.IME_ACTION_SEND);
        view.setOnEditorActionListener(new EditorActionHandler(this, onDone));
    }
}
