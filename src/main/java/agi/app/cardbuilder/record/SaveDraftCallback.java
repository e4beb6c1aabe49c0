package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;

/**
 * A {@link agi.app.content.DraftListener} that saves the audio draft once it is ready.
 */
class SaveDraftCallback extends BaseDraftCallback {
  final AddAudioFragment fragment;

  SaveDraftCallback(AddAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDraftReady(DraftDecorator decorator) {
    // Saves through the owning fragment; errors fall back to the base-class logging.
    fragment.removeAudio(decorator);
  }
}
