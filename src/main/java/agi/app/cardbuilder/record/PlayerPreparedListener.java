/*
 * Marks the wrapped player PREPARED when its MediaPlayer finishes preparing, then runs every
 * queued prepared-listener with that MediaPlayer, skipping null entries, and finally drops the
 * queue by setting it to null.
 */
package agi.app.cardbuilder.record;

import app.util.Logger2;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
  final Player.DefaultAudioPlayer player;

  PlayerPreparedListener(Player.DefaultAudioPlayer player) {
    this.player = player;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    player.prepareStatus = Player.DefaultAudioPlayer.PrepareStatus.PREPARED;
    Logger2.info("MediaPlayer is prepared.");
    for (MediaPlayer.OnPreparedListener prepared : player.pendingPreparedListeners) {
      if (prepared != null) {
        prepared.onPrepared(mp);
      }
    }
    player.pendingPreparedListeners = null;
  }
}
