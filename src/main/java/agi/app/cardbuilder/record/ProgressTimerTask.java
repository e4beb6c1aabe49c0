/*
 * Timer task that hands each tick to the player activity's UI thread, where a
 * ProgressUpdateRunnable reads player state.
 */
package agi.app.cardbuilder.record;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
  final Player.DefaultAudioPlayer player;

  ProgressTimerTask(Player.DefaultAudioPlayer player) {
    this.player = player;
  }

  @Override
  public void run() {
    player.activity.runOnUiThread(new ProgressUpdateRunnable(this));
  }
}
