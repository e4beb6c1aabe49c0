package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;

import android.text.TextUtils;

/**
 * A {@link agi.app.content.DraftListener} that attaches a pending audio track to a newly-loaded
 * draft.
 */
class ApplyPendingAudioCallback extends BaseDraftCallback {
  final AddAudioFragment fragment;

  /**
   * Creates a new audio attachment callback.
   *
   * @param fragment the fragment holding the pending audio
   */
  ApplyPendingAudioCallback(AddAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDraftReady(DraftDecorator decorator) {
    // The pending path is cleared after attaching, so a later ready draft does not attach it
    // again.
    if (!TextUtils.isEmpty(fragment.recordedAudioPath)) {
      fragment.attachAudio(decorator, fragment.recordedAudioPath);
      fragment.recordedAudioPath = "";
    }
    // Runs even with nothing pending, so the UI shows whatever audio the draft holds, possibly
    // null.
    fragment.postAudioToUi(decorator, AudioDrafts.getAudioPath(decorator));
  }
}
