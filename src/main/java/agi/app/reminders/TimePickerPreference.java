/*
 * Dialog preference for the reminder alarm time. The dialog shows a TimePicker filled from
 * ReminderSettings. On a positive close the picked hour and minute are written back, the summary
 * is refreshed, and the next alarm instant is offered to the change listener and persisted. The
 * summary shows the next alarm time and its month and day, read from ReminderSettings rather than
 * from the persisted value.
 */
package agi.app.reminders;

import agi.app.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dialog preference that lets the user pick the daily reminder time.
 */
public class TimePickerPreference extends DialogPreference {

  private ReminderSettings settings;
  private TimePicker picker = null;

  public TimePickerPreference(Context ctxt, AttributeSet attrs) {
    this(ctxt, attrs, 0);
  }

  public TimePickerPreference(Context ctxt, AttributeSet attrs, int defStyle) {
    super(ctxt, attrs, defStyle);

    setPositiveButtonText(R.string.agi_app_settings_timer_dialog_positive);
    setNegativeButtonText(R.string.agi_app_settings_timer_dialog_negative);

    // A separate settings instance; writing the hour and minute through it does not reschedule
    // alarms.
    settings = new ReminderSettings(ctxt);
  }

  @Override
  protected View onCreateDialogView() {
    picker = new TimePicker(getContext());
    return (picker);
  }

  @Override
  protected void onBindDialogView(View v) {
    super.onBindDialogView(v);
    // picker is assigned in onCreateDialogView, which runs before binding; with nothing stored,
    // the picker shows 9:00.
    picker.setCurrentHour(settings.getAlarmHour());
    picker.setCurrentMinute(settings.getAlarmMinute());
  }

  @Override
  protected void onDialogClosed(boolean positiveResult) {
    super.onDialogClosed(positiveResult);

    if (positiveResult) {
      // Store the picked time.
      settings.setAlarmHour(picker.getCurrentHour());
      settings.setAlarmMinute(picker.getCurrentMinute());

      // Update the summary with the selected time.
      setSummary(getSummary());

      // The listener receives the next alarm instant in milliseconds. If it declines, the hour and
      // minute already written to settings stay; only the long value is not persisted.
      if (callChangeListener(settings.getAlarmTimeMillis())) {
        persistLong(settings.getAlarmTimeMillis());
        notifyChanged();
      }
    }
  }

  @Override
  protected Object onGetDefaultValue(TypedArray a, int index) {
    return (a.getString(index));
  }

  @Override
  protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
    // Ignores the restore flag and default value; the summary always comes from settings.
    setSummary(getSummary());
  }

  @Override
  public CharSequence getSummary() {
    Date time = new Date(settings.getAlarmTimeMillis());
    SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
    
    // Example: a stored 21:05 formats as 9:05 PM followed by the month and day of its next
    // occurrence, which is tomorrow once that time has passed today.
    return (String.format("%s on %s", timeFormat.format(time), dateFormat.format(time)));
  }
}
