package agi.app.cardbuilder.record;

import android.view.View;

/**
 * Click listener that saves the draft and then calls back to the fragment.
 */
class RecordButtonListener implements View.OnClickListener {
  final AddAudioFragment fragment;

  /**
   * Creates a new listener for the recording fragment.
   *
   * @param fragment the fragment this listener works for
   */
  RecordButtonListener(AddAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Each click builds a fresh callback, so the snack bar follows the draft readiness of this
    // particular save.
    fragment.saveDraft(new ResumeRecordingCallback(this));
  }
}
