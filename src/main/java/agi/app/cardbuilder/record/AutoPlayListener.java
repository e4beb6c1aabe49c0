/*
 * MediaPlayer prepared-callback that starts playback on the wrapped audio player as soon as
 * preparation finishes.
 */
package agi.app.cardbuilder.record;

import android.media.MediaPlayer;

class AutoPlayListener implements MediaPlayer.OnPreparedListener {
  final Player.DefaultAudioPlayer player;

  AutoPlayListener(Player.DefaultAudioPlayer player) {
    this.player = player;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    player.startPlayback();
  }
}
