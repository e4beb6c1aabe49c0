/*
 * Contract a screen meets so ReminderDialogHelper can check its dirty, error and enabled state and
 * reach its activity.
 */
package agi.app.reminders;

import android.app.Activity;

public interface ReminderHost {
  public boolean isDirty();

  public boolean hasErrors();

  public Activity getActivity();
  
  public ReminderSettings getSettings();
}
