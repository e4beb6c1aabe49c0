/*
 * Saves the settings activity's time each time the time picker changes, ignoring the hour and
 * minute passed to the callback.
 */
package agi.app.reminders;

import android.widget.TimePicker;

class TimeChangeListener implements TimePicker.OnTimeChangedListener {
  final RemindersSettingsActivity activity;

  TimeChangeListener(RemindersSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    activity.saveTime();
  }
}
