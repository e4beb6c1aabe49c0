/*
 * Reapplies unsupported-character highlighting after an edit only when the text is empty or ends
 * in a space, so colouring is refreshed at word breaks rather than on every keystroke. Example:
 * typing "Hi" changes nothing until the following space.
 */
package agi.app.cardbuilder.message;

import agi.app.fonts.FontFace;

import android.text.Editable;
import android.text.TextWatcher;

class MessageTextWatcher implements TextWatcher {
    final EnterMessageActivity activity;
    final FontFace font;

    MessageTextWatcher(EnterMessageActivity activity, FontFace font) {
        this.activity = activity;
        this.font = font;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!activity.endsWithNonSpace(s)) {
            activity.highlightInvalidCharacters(s, font);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
