/*
 * Forwards an upload notifier's start and finish events to a caller's SessionCallback and detaches
 * itself from that notifier.
 */
package agi.app.content;

import agi.apiclient.client.SessionCallback;
import agi.app.session.UploadNotifier;

class UploadCompletionListener implements SessionCallback {

  final DraftDecorator decorator;
  final SessionCallback callback;
  final UploadNotifier task;

  UploadCompletionListener(DraftDecorator decorator, SessionCallback callback, UploadNotifier task) {
    this.decorator = decorator;
    this.callback = callback;
    this.task = task;
  }

  @Override public void onStart() {
    callback.onStart();
    // Each event is forwarded first, then the listener removes itself from the notifier
    // DraftDecorator registered it with.
    task.removeListener(this);
  }

  @Override public void onFinish() {
    callback.onFinish();
    task.removeListener(this);
  }
}
