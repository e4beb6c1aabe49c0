/*
 * Posted to the UI thread to hide the message dialog and pass the failure to the activity's
 * onSendFailed; an IllegalStateException from a closed activity is logged instead.
 */
package agi.app.send;

import agi.app.dialog.MessageDialogFragment;
import app.util.Logger2;

class UploadFailedRunnable implements Runnable {
  final SendDraftActivity activity;

  UploadFailedRunnable(SendDraftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());
      activity.onSendFailed();
    } catch (IllegalStateException ex) {
      Logger2.error("SendDraftActivity", "Activity has been closed: " + ex.getMessage());
    }
  }
}
