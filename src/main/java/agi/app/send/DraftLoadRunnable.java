/*
 * Runs on the worker thread that startDraftLoad starts; it stores a new DraftLoader on the
 * activity, where onStop can cancel it, then reloads the draft by id.
 */
package agi.app.send;

import agi.apiclient.content.DraftLoader;

class DraftLoadRunnable implements Runnable {
  final SendDraftActivity activity;

  DraftLoadRunnable(SendDraftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.draftLoader = new DraftLoader(new DraftLoadCallback(this));
    activity.draftLoader.reloadDraft(activity.getApplicationContext(), activity.getDraftId());
  }

}
