/*
 * Cancel button of the draft error dialog; it removes dialog 10006 from the activity, so the next
 * showDialog builds it again.
 */
package agi.app.send;

import android.content.DialogInterface;

class DraftErrorCancelListener implements DialogInterface.OnClickListener {
  final SendDraftActivity activity;

  DraftErrorCancelListener(SendDraftActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int whichButton) {
    activity.removeDialog(10006);
  }
}
