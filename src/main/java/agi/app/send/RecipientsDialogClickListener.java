/*
 * Handles a choice in the recipients dialog by appending the chosen entry to the recipient field
 * and removing dialog 2002.
 */
package agi.app.send;

import android.content.DialogInterface;

class RecipientsDialogClickListener implements DialogInterface.OnClickListener {
  final RecipientsFormActivity activity;
  final CharSequence[] sequences;

  RecipientsDialogClickListener(RecipientsFormActivity activity, CharSequence[] sequences) {
    this.activity = activity;
    this.sequences = sequences;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // The index i picks from the same array the dialog listed, so both must stay in the same
    // order.
    activity.getRecipientField().appendAddress(sequences[i].toString());
    activity.removeDialog(2002);
  }
}
