/*
 * Persists the reminder preferences through the PreferenceStore helpers: master enable, day-of and
 * advance flags, alarm hour and minute, auto-detect, in-app message, badge dismissal time and
 * cache time. Writing the enabled, daily or advance flag immediately calls
 * ReminderScheduler.schedule with the injected mCaller, while the hour and minute setters only
 * write. getAlarmTimeMillis turns the stored time into the next future instant; the scheduler, the
 * time picker summary and hasAlarmPassedToday all read it.
 */
package agi.app.reminders;

import agi.app.R;
import agi.app.helpers.AppHelpers;
import agi.app.settings.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;

import java.util.Calendar;
import java.util.Date;

/**
 * Wraps the reminder settings stored in shared preferences.
 */
public class ReminderSettings extends PreferenceStore {
  /**
   * Keys for settings stored in user preferences.
   */
  public static final int DIALOG_KEY = R.string.preference_fb_reminders_settings_dialog_key;
  /**
   * Key constants hold string resource ids, not the keys themselves; getString2 resolves each one
   * before every read or write.
   */
  public static final int ALARM_HOUR_KEY = R.string.preference_fb_reminders_settings_alarm_hour_key;
  public static final int ALARM_MINUTE_KEY =
      R.string.preference_fb_reminders_settings_alarm_minute_key;
  public static final int IN_APP_KEY = R.string.preference_fb_reminders_in_app_key;

  public static final int FIRST_RUN_KEY = R.string.preference_fb_reminders_first_run_key;
  public static final int ENABLED_KEY = R.string.preference_fb_reminders_enabled_key;
  public static final int DAILY_KEY = R.string.preference_fb_reminders_daily_key;
  public static final int ADVANCE_KEY = R.string.preference_fb_reminders_adv_key;
  public static final int CACHE_KEY = R.string.preference_dev_reminders_cache_key;
  public static final int AUTO_KEY = R.string.preference_dev_reminders_auto_key;
  public static final int IN_APP_SINGLE_KEY = R.string.preference_fb_reminders_in_app_single_key;
  public static final int IN_APP_MESSAGE_KEY = R.string.preference_fb_reminders_in_app_message_key;
  public static final int IN_APP_MULTIPLE_KEY =
      R.string.preference_fb_reminders_in_app_multiple_key;
  public static final int DISMISSED_BADGE_KEY = R.string.preference_fb_reminders_dismissed_badge_key;
  public static final int DISMISSED_BADGE_TIME_KEY = 
      R.string.preference_fb_reminders_dismissed_badge_time_key;
  
  private int startValue = 0;
  
  /**
   * Left null unless an injector fills it. Instances made with new, as in TimePickerPreference and
   * ReminderRequestBuilder, pass null to ReminderScheduler, whose intents then carry no caller or
   * icon.
   */
  @Inject
  ReminderTarget mCaller;
  
  /**
   * Convenience methods to support enabling and disabling the entire reminder set.
   */
  public final void enable() {
    // Reschedules all reminders first, then marks first run done, so isFirstRun reads false from
    // here on.
    setEnabled(true);
    clearFirstRun();
  }
  
  public final void disable() {    
    // Rescheduling with the flag false cancels both reminders, their alarms and the app's
    // notifications; the dismissed badge time then returns to -1.
    setEnabled(false);
    resetDismissedBadgeTime();
  }
  
  public boolean isAutoEnabled() {
    // Auto detect setting is disabled by default.
    return getPrefs().getBoolean(getString2(AUTO_KEY), false);
  }
  
  /**
   * Sets the in-app flag and message together. clearInAppMessage, which runs whenever a repeating
   * alarm is scheduled, resets them to false and an empty string.
   */
  public void setInAppMessage(String message) {
    putBoolean2(getString2(IN_APP_KEY), true);
    putString(getString2(IN_APP_MESSAGE_KEY), message);
  }
  
  public void clearInAppMessage() {
    putBoolean2(getString2(IN_APP_KEY), false);
    putString(getString2(IN_APP_MESSAGE_KEY), "");
  }
  
  public void saveDismissedBadgeTime() {
    SharedPreferences.Editor editor = getEditor();
    // Stamps the dismissal with the AppHelpers clock; commit writes synchronously before this
    // method returns.
    editor.putLong(getString2(DISMISSED_BADGE_TIME_KEY), AppHelpers.currentTimeMillis());
    editor.commit();
  }
  
  public void resetDismissedBadgeTime() {
    // -1 is also the read default, so getDismissedBadgeTime returns the same value for a reset
    // time and for one never saved.
    putLong(getString2(DISMISSED_BADGE_TIME_KEY), -1L);
  }
  
  public long getDismissedBadgeTime() {
    return getPrefs().getLong(getString2(DISMISSED_BADGE_TIME_KEY), -1L);
  }
  
  /**
   * Clears the first run flag.
   */
  public void clearFirstRun() {
    putBoolean2(getString2(FIRST_RUN_KEY), false);
  }
  
  public boolean isFirstRun() {
    // Defaults to true: with no stored value this reads as first run until enable clears it.
    return readBoolean(getString2(FIRST_RUN_KEY), true);
  }
  
  /**
   * Writes the given enabled flag to persistent storage and reschedules the reminders.
   */
  private void setEnabled(boolean enabled) {
    putBoolean2(getString2(ENABLED_KEY), enabled);
    // Every flag write reschedules at once. Example: enabled with daily and advance on,
    // setDaily(false) makes scheduleAll cancel the day-of service and start the advance one again.
    ReminderScheduler.schedule(getContext(), mCaller, this);
  }
  
  /**
   * Writes whether to show daily reminders and schedules accordingly.
   */
  public void setDaily(boolean daily) {
    putBoolean2(getString2(DAILY_KEY), daily);
    ReminderScheduler.schedule(getContext(), mCaller, this);
  }
  
  /**
   * Writes whether to show advance reminders and schedules accordingly.
   */
  public void setAdvance(boolean advance) {
    putBoolean2(getString2(ADVANCE_KEY), advance);
    ReminderScheduler.schedule(getContext(), mCaller, this);
  }

  /**
   * All three flags default to false, so nothing is scheduled until they are written as true.
   */
  public boolean isEnabled() {
    return readBoolean(getString2(ENABLED_KEY), false);
  }

  public boolean isDaily() {
    return readBoolean(getString2(DAILY_KEY), false);
  }

  public boolean isAdvance() {
    return readBoolean(getString2(ADVANCE_KEY), false);
  }

  public int getAlarmHour() {
    // With nothing stored, the time is 9:00 (hour 9 here, minute 0 below).
    return getPrefs().getInt(getString2(ALARM_HOUR_KEY), 9);
  }

  public void setAlarmHour(int value) {
    // Only writes; the alarms already set keep the old time until ReminderScheduler runs again.
    SharedPreferences.Editor editor = getEditor();
    editor.putInt(getString2(ALARM_HOUR_KEY), value);
    editor.commit();
  }

  public int getAlarmMinute() {
    return getPrefs().getInt(getString2(ALARM_MINUTE_KEY), 0);
  }

  public void setAlarmMinute(int value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putInt(getString2(ALARM_MINUTE_KEY), value);
    editor.commit();
  }

  public void clearCacheTime() {
    final String key = getString2(ReminderSettings.CACHE_KEY);
    SharedPreferences.Editor editor = getEditor();
    editor.putLong(key, 0);
    editor.commit();
  }

  private boolean readBoolean(String key, boolean defaultValue) {
    return getPrefs().getBoolean(key, defaultValue);
  }

  /**
   * Moves the next alarm onto today's date. With alarm 9:00 and now 10:00, the next alarm
   * is tomorrow 9:00, moved back to today 9:00, which is before now, so this returns true.
   */
  public boolean hasAlarmPassedToday() {
    Calendar now = Calendar.getInstance();

    Calendar alarm = AppHelpers.getCalendar();
    alarm.setTime(new Date(getAlarmTimeMillis()));
    // Calendar.set(year, month, day) replaces only the date, so the alarm keeps its hour and
    // minute with zero seconds, while now keeps its seconds and milliseconds.
    alarm.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

    // An alarm exactly equal to now counts as passed.
    return (alarm.equals(now) || alarm.before(now));
  }

  public long getAlarmTimeMillis() {
    return computeNextAlarmTime(getAlarmHour(), getAlarmMinute());
  }

  /**
   * Example: hour 9, minute 0 at 10:15 gives today at 9:00, which is before now, so one day is
   * added and tomorrow at 9:00 is returned; at 8:30 today's 9:00 is returned unchanged.
   */
  long computeNextAlarmTime(int hourOfDay, int minute) {
    // Create a date representing the next scheduled alarm time.
    Calendar scheduledDate = AppHelpers.getCalendar();
    scheduledDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
    scheduledDate.set(Calendar.MINUTE, minute);
    scheduledDate.set(Calendar.SECOND, 0);
    // Seconds and milliseconds are zeroed, so at 9:00:30 a 9:00 alarm already counts as past and
    // moves to tomorrow.
    scheduledDate.set(Calendar.MILLISECOND, 0);

    // If time is in the past, add one day.
    if (scheduledDate.before(AppHelpers.getCalendar())) {
      scheduledDate.set(Calendar.DAY_OF_YEAR, scheduledDate.get(Calendar.DAY_OF_YEAR) + 1);
    }

    return (scheduledDate.getTimeInMillis());
  }

  @Inject
  public ReminderSettings(Context context){
    this(context, 1);
  }

  public ReminderSettings(Context context, int start) {
    // The store is built on the application context, not on the context passed in.
    super(context.getApplicationContext());
    startValue = start;
  }
}
