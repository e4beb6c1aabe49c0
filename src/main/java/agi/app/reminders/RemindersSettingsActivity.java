/*
 * Base settings screen for reminders: it turns reminders on or off, shows the day-of and advance
 * options and picks the alarm time, writing each choice to the reminder settings. Turning
 * reminders off hides the days, the time label and the time picker, and turning them on shows
 * them. The alarm time is saved on pause, and the reminder is rescheduled only when that time
 * differs from the stored one. Back reports the on or off state and, when the dialog helper asks
 * for it, shows an error dialog and does not finish.
 */
package agi.app.reminders;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Action;
import agi.analytics.Event.Category;
import agi.analytics.Event.Screen;
import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.google.inject.Inject;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public abstract class RemindersSettingsActivity extends AGIActivity implements ReminderHost,
    View.OnClickListener
{
    @Inject protected ReminderSettings mFacebookPreference;
    protected ToggleButton offButton;
    protected ToggleButton onButton;
    @Inject ActivityDelegate mActivityDelegate;
    @Inject AnalyticsReporter mReporter;
    /**
     * Injected target that is passed to the scheduler when the alarm time changes.
     */
    @Inject private ReminderTarget mCaller;
    ReminderDialogHelper dialogHelper;
    private View daysContainer;
    private View timeLabel;
    private TimePicker timePicker;

    /**
     * Both check boxes are optional in the layout, so each use checks them for null.
     */
    @InjectView(tag = "advance") @Nullable CheckBox mAdvance;
    @InjectView(tag = "dayOf") @Nullable CheckBox mDayOf;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_reminders_settings);
        daysContainer = findViewById(R.id.reminders_days);
        timeLabel = findViewById(R.id.timePickerLabel);
        dialogHelper = new ReminderDialogHelper(this);
        // Order matters: startRefresh assigns timePicker and, through enableReminders or
        // disableReminders, uses daysContainer and timeLabel found above; bindTimePicker uses
        // timePicker, so it must run after startRefresh.
        startRefresh();
        bindTimePicker();
        bindDoneButton();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        mReporter.sendScreen(Screen.RemindersSettings);
    }

    @Override public void onPause()
    {
        // Pausing is where a changed alarm time is written and the reminder rescheduled.
        saveTime();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Reports whichever state the on button shows at the moment back is pressed.
            mReporter.sendEvent(Category.RemindersSettings,
                onButton.isChecked() ? Action.EnableNotifications : Action.DisableNotifications);
            // When the error dialog is shown, result stays false, the key is not passed to super
            // and finish is not called.
            if (dialogHelper.shouldShowErrorDialog())
            {
                showDialog(10008);
            }
            else
            {
                mActivityDelegate.finish(this);
                result = true; // back has been consumed
            }
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    public void onClick(View v)
    {
        // Views are compared by identity; clicks from any other view are ignored.
        if (v == offButton)
        {
            mReporter.sendEvent(Category.RemindersSettings, Action.DisableNotifications);
            disableReminders();
        }
        else if (v == onButton)
        {
            mReporter.sendEvent(Category.RemindersSettings, Action.EnableNotifications);
            enableReminders();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog result = null;

        switch (id)
        {
            // 10008 is the only id built here, by the dialog helper; any other id returns null.
            case 10008:
                result = dialogHelper.onCreateDialog(id);
                break;

            default:
                break;
        }

        return result;
    }

    private void startRefresh()
    {
        onButton = (ToggleButton) findViewById(R.id.reminders_on);
        offButton = (ToggleButton) findViewById(R.id.reminders_off);
        timePicker = (TimePicker) findViewById(R.id.timePicker);

        // Applying the stored state also writes it back through enable or disable.
        if (mFacebookPreference.isEnabled())
        {
            enableReminders();
        }
        else
        {
            disableReminders();
        }
        if (mDayOf != null)
        {
            // On first run the day-of option starts checked and daily is saved as true; after
            // that, the box follows the stored daily setting.
            if (mFacebookPreference.isFirstRun())
            {
                mDayOf.setChecked(true);
                mFacebookPreference.setDaily(mDayOf.isChecked());
            }
            else
            {
                mDayOf.setChecked(mFacebookPreference.isDaily());
            }
            mDayOf.setOnClickListener(new DayOfCheckListener(this));
        }
        if (mAdvance != null)
        {
            mAdvance.setChecked(mFacebookPreference.isAdvance());
            mAdvance.setOnClickListener(new AdvanceCheckListener(this));
        }

        onButton.setOnClickListener(this);
        offButton.setOnClickListener(this);
    }

    private void enableReminders()
    {
        mFacebookPreference.enable();
        onButton.setChecked(true);
        offButton.setChecked(false);
        syncCheckBoxes();
        daysContainer.setVisibility(View.VISIBLE);
        timeLabel.setVisibility(View.VISIBLE);
        timePicker.setVisibility(View.VISIBLE);
    }

    private void disableReminders()
    {
        mFacebookPreference.disable();
        onButton.setChecked(false);
        offButton.setChecked(true);
        syncCheckBoxes();
        daysContainer.setVisibility(View.GONE);
        timeLabel.setVisibility(View.GONE);
        timePicker.setVisibility(View.GONE);
    }

    /**
     * Only ever checks boxes to match the settings; a setting that is off leaves its box as it is.
     */
    private void syncCheckBoxes()
    {
        if (mFacebookPreference.isDaily() && mDayOf != null)
        {
            mDayOf.setChecked(true);
        }
        if (mFacebookPreference.isAdvance() && mAdvance != null)
        {
            mAdvance.setChecked(true);
        }
    }

    private void bindDoneButton()
    {
        findViewById(R.id.doneButton)
            .setOnClickListener(new DoneClickListener(this));
    }

    private void bindTimePicker()
    {
        // The picker starts at the stored alarm time before the change listener is attached.
        timePicker.setCurrentHour(mFacebookPreference.getAlarmHour());
        timePicker.setCurrentMinute(mFacebookPreference.getAlarmMinute());
        timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
    }

    /**
     * Example: with 9:00 stored and the picker at 9:30, hour 9 and minute 30 are written and the
     * reminder rescheduled; with the picker at 9:00 nothing changes. The picker's Integer values
     * are unboxed when passed to isTimeChanged.
     */
    final void saveTime()
    {
        Integer hours = timePicker.getCurrentHour();
        Integer mins = timePicker.getCurrentMinute();
        if (isTimeChanged(hours, mins))
        {
            mFacebookPreference.setAlarmHour(hours);
            mFacebookPreference.setAlarmMinute(mins);
            // Runs after both values are written, so the settings passed to the scheduler already
            // hold the new hour and minute.
            ReminderScheduler.schedule(getApplicationContext(), mCaller, mFacebookPreference);
        }
    }

    /**
     * True when either the hour or the minute differs from the stored value.
     */
    private boolean isTimeChanged(int hours, int mins)
    {
        return mFacebookPreference.getAlarmHour() != hours
            || mFacebookPreference.getAlarmMinute() != mins;
    }

}
