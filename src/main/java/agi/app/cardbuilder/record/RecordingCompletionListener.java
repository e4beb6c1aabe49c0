/*
 * When MediaPlayer playback in the record activity completes, runs the same path as the stop
 * button, passing a null view.
 */
package agi.app.cardbuilder.record;

import android.media.MediaPlayer;

class RecordingCompletionListener implements MediaPlayer.OnCompletionListener {
  final RecordActivity activity;

  RecordingCompletionListener(RecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    activity.onClickStop(null);
  }
}
