/*
 * Routes upload broadcasts to the send activity: the complete action calls
 * onUploadBroadcastComplete, the error action calls onUploadBroadcastError, and any other action
 * is ignored.
 */
package agi.app.send;

import agi.app.AgiAppIntent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UploadBroadcastReceiver extends BroadcastReceiver {
  final SendDraftActivity activity;

  UploadBroadcastReceiver(SendDraftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // The built name is compared against the action, not the other way round, so a null action
    // cannot throw here.
    if (AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_COMPLETE).equals(action)) {
      activity.onUploadBroadcastComplete();
    } else if (AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_ERROR).equals(action)) {
      activity.onUploadBroadcastError();
    }
  }

}
