/*
 * UI-thread tick that reports the MediaPlayer position while playing; otherwise, while a recorder
 * exists, it adds 20 per tick to a millisecond counter and reports that; otherwise it stops
 * updates.
 */
package agi.app.cardbuilder.record;

class ProgressUpdateRunnable implements Runnable {
  final ProgressTimerTask task;

  ProgressUpdateRunnable(ProgressTimerTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    if (task.player.player != null && task.player.player.isPlaying()) {
      task.player.playerView.onProgress(task.player.player.getCurrentPosition());
    }
    else if (task.player.recorder != null) {
      task.player.counter += 20;
      task.player.playerView.onProgress(task.player.counter);
    }
    else {
      task.player.stopProgressUpdates();
    }
  }
}
