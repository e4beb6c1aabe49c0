package agi.app.cardbuilder.record;

import android.content.Intent;
import android.text.TextUtils;

/**
 * An {@link AudioResultListener} that updates the input track for audio editing.
 */
class AudioRecordedListener implements AudioResultListener {
  final EditAudioCallback parent;
  final Intent intent;

  /**
   * Creates a new listener that starts the audio editor.
   *
   * @param parent the parent delegate that spawned this instance
   * @param intent the intent that will start the audio editor
   */
  AudioRecordedListener(EditAudioCallback parent, Intent intent) {
    this.parent = parent;
    this.intent = intent;
  }

  @Override
  public void onAudioRecorded(String url) {
    // A null or empty URL leaves the extra off, and the editor is started anyway.
    if (!TextUtils.isEmpty(url)) {
      intent.putExtra("agi.app.extras.recorded_audio_message", url);
    }

    // The editor's result comes back to the fragment under request code 15.
    parent.fragment.startActivityForResult(intent, 15);
  }
}
