/*
 * Receives upload callbacks and moves each onto the UI thread: a redirect passes both URIs to
 * onUploadFinished, onFinish runs the failure path, onStart shows the error dialog, and a loaded
 * e-card is ignored.
 */
package agi.app.send;

import agi.apiclient.client.ECardCallback;
import agi.apiclient.content.ECard;

import android.net.Uri;

class UploadListener implements ECardCallback {
  final SendDraftActivity activity;

  UploadListener(SendDraftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRedirect(Uri ecardUri, Uri publicUri) {
    activity.runOnUiThread(new UploadSuccessRunnable(this, ecardUri, publicUri));
  }

  @Override
  public void onECardLoaded(ECard eCard) {
  }

  @Override
  public void onFinish() {
    activity.runOnUiThread(new UploadFailedRunnable(activity));
  }

  @Override
  public void onStart() {
    activity.runOnUiThread(new UploadErrorRunnable(activity));
  }
}
