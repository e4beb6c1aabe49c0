/*
 * Retry button of the draft error dialog; it hands control to the concrete activity's retryUpload,
 * and the alert dialog closes itself as usual.
 */
package agi.app.send;

import android.content.DialogInterface;

class DraftErrorRetryListener implements DialogInterface.OnClickListener {
  final SendDraftActivity activity;

  DraftErrorRetryListener(SendDraftActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int whichButton) {
    activity.retryUpload();
  }
}
