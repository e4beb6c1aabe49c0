package agi.app.reminders;

/**
 * Holds Activity class and request code for reminder intent extras.
 */
public interface ReminderTarget {
  /**
   * Activity the reminder notification opens.
   */
  public abstract Class<?> getActivityClass();
  /**
   * The scheduler passes this value to setIcon.
   */
  public abstract int getRequestCode();
}
