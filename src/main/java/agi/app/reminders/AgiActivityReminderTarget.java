/*
 * Reminder target that points reminder notifications at AGIActivity, always with request code
 * zero.
 */
package agi.app.reminders;

import agi.app.AGIActivity;

public class AgiActivityReminderTarget implements ReminderTarget {
  @Override
  public Class<?> getActivityClass() {
    return AGIActivity.class;
  }

  @Override
  public int getRequestCode() {
    return 0;
  }

}
