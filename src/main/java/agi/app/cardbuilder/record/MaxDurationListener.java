/*
 * Recorder info listener that reacts only to the maximum-duration event by calling the record
 * activity's startRefresh; every other info code is ignored.
 */
package agi.app.cardbuilder.record;

import android.media.MediaRecorder;

class MaxDurationListener implements MediaRecorder.OnInfoListener  {
  final RecordActivity activity;

  MaxDurationListener(RecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInfo(MediaRecorder mr, int what, int extra)  {
    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)  {
      // Maximum duration reached
      activity.startRefresh();
    }
  }
}
