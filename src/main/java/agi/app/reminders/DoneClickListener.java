package agi.app.reminders;

import agi.analytics.Event;

import android.view.View;

/**
 * Handles the done button: saves the time, then either finishes the activity or shows the save
 * error dialog.
 */
class DoneClickListener implements View.OnClickListener {
  final RemindersSettingsActivity activity;

  DoneClickListener(RemindersSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Tracked before saving, so the event is recorded whichever branch runs.
    activity.mReporter.sendEvent(Event.Category.Navigational, Event.Action.Done);
    // Saved before the check so it sees the current time.
    activity.saveTime();
    if (!activity.dialogHelper.shouldShowErrorDialog()) {
      activity.mActivityDelegate.finish(activity);
    } else {
      // 10008 is the id ReminderDialogHelper builds the error dialog for.
      activity.showDialog(10008);
    }
  }
}
