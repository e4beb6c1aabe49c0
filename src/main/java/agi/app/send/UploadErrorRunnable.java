/*
 * Posted to the UI thread to hide the message dialog and show the send error dialog 10007; an
 * IllegalStateException from a closed activity is logged rather than thrown.
 */
package agi.app.send;

import agi.app.dialog.MessageDialogFragment;
import app.util.Logger2;

class UploadErrorRunnable implements Runnable {

  final SendDraftActivity activity;

  UploadErrorRunnable(SendDraftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());
      activity.showDialog(10007);
    } catch (IllegalStateException ex) {
      Logger2.error("SendDraftActivity", "Activity has been closed: " + ex.getMessage());
    }
  }
}
