package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;

import android.text.TextUtils;

/**
 * Runnable that attaches a recorded audio sample to a draft, or resets the record button when
 * there is none.
 */
class PendingAudioRunnable implements Runnable {
  final AddAudioFragment fragment;
  final String audioPath;
  final DraftDecorator decorator;

  /**
   * Creates a new runnable that attaches an audio recording to a draft.
   *
   * @param fragment the fragment with the audio buttons
   * @param audioPath the recorded audio, possibly empty
   * @param decorator the draft decorator to attach audio to
   */
  PendingAudioRunnable(AddAudioFragment fragment, String audioPath, DraftDecorator decorator) {
    this.fragment = fragment;
    this.audioPath = audioPath;
    this.decorator = decorator;
  }

  @Override
  public void run() {
    // A null or empty path means nothing was recorded, so only the button is reset.
    if (TextUtils.isEmpty(audioPath)) {
      fragment.resetRecordButton();
    }
    else {
      // The stored path only decides the branch; the fragment attaches its own pending audio.
      fragment.showReRecordButton(decorator);
    }
  }
}
