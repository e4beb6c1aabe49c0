/*
 * Copies the advance checkbox's checked state into the settings activity's preference object
 * through setAdvance each time the box is clicked.
 */
package agi.app.reminders;

import android.view.View;

class AdvanceCheckListener implements View.OnClickListener {
  final RemindersSettingsActivity activity;

  AdvanceCheckListener(RemindersSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View item) {
    activity.mFacebookPreference.setAdvance(activity.mAdvance.isChecked());
  }
}
