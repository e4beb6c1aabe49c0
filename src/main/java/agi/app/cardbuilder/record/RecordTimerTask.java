/*
 * Timer task that moves each tick onto the record activity's UI thread through a ProgressRunnable.
 */
package agi.app.cardbuilder.record;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask {
  final RecordActivity activity;

  RecordTimerTask(RecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new ProgressRunnable(this));
  }
}
