/*
 * Copies the day-of checkbox's checked state into the settings activity's preference object
 * through setDaily each time the box is clicked.
 */
package agi.app.reminders;

import android.view.View;

class DayOfCheckListener implements View.OnClickListener {
  final RemindersSettingsActivity activity;

  DayOfCheckListener(RemindersSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View item) {
    activity.mFacebookPreference.setDaily(activity.mDayOf.isChecked());
  }
}
