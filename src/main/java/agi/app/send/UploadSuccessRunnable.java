/*
 * Delivers the e-card URI and the public URI from a redirect, in that order, to the activity's
 * onUploadFinished on the UI thread.
 */
package agi.app.send;

import android.net.Uri;

class UploadSuccessRunnable implements Runnable {
  final UploadListener owner;
  final Uri uri;
  final Uri secondUri;

  UploadSuccessRunnable(UploadListener owner, Uri uri, Uri secondUri) {
    this.owner = owner;
    this.uri = uri;
    this.secondUri = secondUri;
  }

  @Override
  public void run() {
    owner.activity.onUploadFinished(uri, secondUri);
  }
}
