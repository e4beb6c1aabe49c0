package com.lorsara.livegreetings.app;

import agi.app.reminders.ReminderTarget;

import com.lorsara.livegreetings.MainActivity;
import com.google.inject.AbstractModule;

/**
 * Reminder notifications show the app's icon and open the app: MainActivity is the target.
 */
class RemindersModule extends AbstractModule
{
    @Override
    protected void configure()
    {
        bind(ReminderTarget.class).to(MainActivity.class);
    }
}
