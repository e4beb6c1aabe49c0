package agi.app.cardbuilder.record;

import agi.analytics.Event;
import agi.app.AgiAppIntent;
import agi.app.content.DraftDecorator;

import android.content.Intent;

/**
 * A {@link agi.app.content.DraftListener} that reports the event and launches the audio editor.
 */
class EditAudioCallback extends BaseDraftCallback {
  final AddAudioFragment fragment;

  /**
   * Creates a new audio editor launcher.
   *
   * @param fragment the fragment that will host the activity result for the editor
   */
  EditAudioCallback(AddAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDraftReady(DraftDecorator decorator) {
    // The reporter may be null; the event is then skipped, but the editor still opens.
    if (fragment.getReporter() != null) {
      fragment.getReporter().sendEvent(Event.Category.CardBuilder, Event.Action.AddAudio, String.valueOf(fragment.draft.id));
    }
    Intent intent = decorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_AUDIO));
    // The editor is started from the listener, so the recorded audio URL can be added first.
    fragment.withTranscodedAudio(new AudioRecordedListener(this, intent));
  }
}
