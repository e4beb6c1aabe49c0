/*
 * OK button of the send error dialog; it dismisses the dialog and clears the activity's dialog
 * field so no stale dialog stays there.
 */
package agi.app.send;

import android.content.DialogInterface;

class DraftErrorDismissListener implements DialogInterface.OnClickListener {
  final SendDraftActivity activity;

  DraftErrorDismissListener(SendDraftActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int whichButton) {
    dialog.dismiss();
    activity.dialog = null;
  }
}
