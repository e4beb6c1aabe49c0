package com.lorsara.livegreetings.settings;

import agi.app.reminders.ReminderSettings;
import agi.app.reminders.RemindersSettingsActivity;

import android.app.Activity;

/**
 * The app's birthday reminders screen (VIEW_REMINDERS). Each change is written as it is made, so
 * the screen holds no unsaved or invalid state of its own.
 */
public class RemindersActivity extends RemindersSettingsActivity {
    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean hasErrors() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ReminderSettings getSettings() {
        return mFacebookPreference;
    }
}
