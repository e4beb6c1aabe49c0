/*
 * MediaPlayer completion callback that calls stop on the wrapped audio player once the loaded
 * sample plays to its end.
 */
package agi.app.cardbuilder.record;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  final Player.DefaultAudioPlayer player;

  PlaybackCompletionListener(Player.DefaultAudioPlayer player) {
    this.player = player;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    player.stop();
  }
}
