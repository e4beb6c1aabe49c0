/*
 * Dialog click handler that closes the dialog and appends the chosen entry's text as an address to
 * the fragment's recipient field.
 */
package agi.app.send;

import android.content.DialogInterface;

class AddContactChoiceListener implements DialogInterface.OnClickListener {

    final AddContactFragment fragment;
    final CharSequence[]     sequences;

    AddContactChoiceListener(AddContactFragment fragment, CharSequence[] sequences) {
        this.fragment  = fragment;
        this.sequences = sequences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The which index reads sequences directly, so this array must be the one whose items the
        // dialog lists; for example, tapping the third item appends sequences[2].
        fragment.recipientField.appendAddress(sequences[which].toString());
    }
}
