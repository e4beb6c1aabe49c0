/*
 * Guice module that binds ReminderTarget to AgiActivityReminderTarget, so each injected
 * ReminderTarget receives that implementation.
 */
package agi.app.reminders;

import com.google.inject.AbstractModule;

public class NotificationsModule extends AbstractModule
{

    @Override
    protected void configure()
    {
        bind(ReminderTarget.class).to(AgiActivityReminderTarget.class);
    }

}
