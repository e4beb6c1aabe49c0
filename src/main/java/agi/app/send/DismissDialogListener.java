/*
 * Dismisses a send-options dialog when its button is pressed; the click does not use the stored
 * activity.
 */
package agi.app.send;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final SendOptionsActivity activity;

  DismissDialogListener(SendOptionsActivity activity) {
    this.activity = activity;
  }
  public void onClick(DialogInterface dialog, int whichButton) {
    dialog.dismiss();
  }
}
