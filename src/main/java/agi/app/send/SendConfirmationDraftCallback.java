/*
 * Deletes a loaded draft for the confirmation screen and schedules the message dialog's dismissal;
 * onComplete does nothing.
 */
package agi.app.send;

import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;
import agi.app.dialog.MessageDialogFragment;

class SendConfirmationDraftCallback implements DraftListener {
  final SendConfirmationActivity activity;

  SendConfirmationDraftCallback(SendConfirmationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDraftLoaded(Draft draft) {
    draft.delete(activity.getApplicationContext());
    MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());
  }

  @Override
  public void onComplete() {
  }
}
