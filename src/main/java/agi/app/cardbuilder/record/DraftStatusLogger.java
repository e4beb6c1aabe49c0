/*
 * Save-draft callback whose outcomes each write one log line, info on success and error on
 * failure, and change no other state.
 */
package agi.app.cardbuilder.record;

import agi.apiclient.content.ActionCallback;
import app.util.Logger2;

class DraftStatusLogger implements ActionCallback {
  final AddAudioFragment fragment;

  DraftStatusLogger(AddAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess() {
    Logger2.info("Save draft complete.");
  }

  @Override
  public void onFailure() {
    Logger2.error("Could not save draft.");
  }
}
