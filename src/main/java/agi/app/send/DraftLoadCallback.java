/*
 * Receives the result of the draft reload that DraftLoadRunnable starts, and passes a loaded
 * draft, or a failure, back to the owning SendDraftActivity.
 */
package agi.app.send;

import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;
import app.util.Logger2;

import android.view.WindowManager;

class DraftLoadCallback implements DraftListener {
  final DraftLoadRunnable loadRunnable;

  DraftLoadCallback(DraftLoadRunnable loadRunnable) {
    this.loadRunnable = loadRunnable;
  }

  /**
   * Clears the activity's loader reference before handing over the draft, so onStop has no
   * finished load left to cancel.
   */
  @Override
  public void onDraftLoaded(Draft draft) {
    ((SendDraftActivity) loadRunnable.activity).draftLoader = null;
    loadRunnable.activity.onDraftReady(draft);
  }

  @Override
  public void onComplete() {
    ((SendDraftActivity) loadRunnable.activity).draftLoader = null;
    try {
      // When this already runs on the UI thread, the runnable executes at once, so a
      // BadTokenException from showing a dialog on a closed window is caught and logged here.
      loadRunnable.activity.runOnUiThread(new UploadErrorRunnable(loadRunnable.activity));
    } catch (WindowManager.BadTokenException ex) {
      Logger2.error("SendDraftActivity", "DraftLoadFailure: " + ex.getMessage());
    }
  }
}
