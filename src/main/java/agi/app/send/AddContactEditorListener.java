/*
 * Handles the keyboard's send action in the add-contact field by hiding the keyboard and telling
 * the fragment's contact listener that a contact was added.
 */
package agi.app.send;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AddContactEditorListener implements TextView.OnEditorActionListener {
  final AddContactFragment fragment;

  AddContactEditorListener(AddContactFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    if ((actionId == EditorInfo.IME_ACTION_SEND)) {
      fragment.hideKeyboard();
      AddContactListener listener = fragment.getContactListener();
      if (listener != null) {
        listener.onContactAdded();
        // The action is consumed only when a listener was there to notify; any other action, or a
        // missing listener, returns false.
        return true;
      }
    }
    return false;
  }
}
