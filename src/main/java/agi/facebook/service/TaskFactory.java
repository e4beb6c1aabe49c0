/*
 * Turns a start Intent for FacebookService into a Runnable that the service runs on a new thread.
 * createTask reads the action from the "agi.facebook.extras.ACTION" extra rather than from
 * Intent.getAction(), then hands off to one of three builders. Each builder pulls the extra it
 * needs and wraps it in the matching task.
 */
package agi.facebook.service;

import agi.app.AgiAppIntent;
import agi.facebook.reminders.Reminder;
import agi.facebook.service.tasks.LoadBirthdaysTask;
import agi.facebook.service.tasks.ReminderTask;
import agi.facebook.service.tasks.SaveFriendsTask;

import android.app.Service;
import android.content.Intent;

public class TaskFactory {

	public static Runnable createTask(final Service service, final Intent intent) {
		Runnable task;
		
		// A missing action extra throws RuntimeException and an unknown action throws
		// IllegalArgumentException, so no task comes back in either case.
		if(intent.hasExtra("agi.facebook.extras.ACTION")) {
			String action = intent.getStringExtra("agi.facebook.extras.ACTION");
	        // The reminder action is matched against the name AgiAppIntent builds; the other two
	        // actions are matched against fixed strings.
	        if (AgiAppIntent.buildActionName(AgiAppIntent.Action.REMINDER_NOTIFY_BIRTHDAY).equals(action)) {
	            task = createReminderTask(service, intent);
	        } else if ("agi.facebook.actions.SAVE_FRIENDS".equals(action)) {
	        	task = createSaveFriendsTask(service, intent);
	        } else if ("agi.facebook.actions.LOAD_BIRTHDAYS".equals(action)) {
	        	task = createLoadBirthdaysTask(service, intent);
	        } else {
	            throw new IllegalArgumentException(String.format("%s is not a valid action", action));
	        }
		} else {
			throw new RuntimeException("Starting Service without the Facebook.EXTRA_ACTION set in extras");
		}
		
		return task;
	}

	public static Runnable createReminderTask(final Service service, final Intent intent) {
        // This checks only that the bundle extra is present, and Reminder.fromBundle then rebuilds
        // the reminder from it.
        if (!intent.hasExtra("agi.facebook.reminders.Reminder")) {
            throw new IllegalArgumentException("Reminder.EXTRA value required");
        }

        Reminder reminder = Reminder.fromBundle(intent.getBundleExtra("agi.facebook.reminders.Reminder"));
        return new ReminderTask(service, reminder); 
	}
	
	public static Runnable createSaveFriendsTask(final Service service, final Intent intent) {
        if (!intent.hasExtra("agi.facebook.extra.FRIENDS_LIST")) {
            throw new IllegalArgumentException("FacebookIntent.EXTRA_FRIENDS_LIST value required");
        }
		
		return new SaveFriendsTask(service, intent.getStringExtra("agi.facebook.extra.FRIENDS_LIST"));
	}
	
	/**
	 * The intent is not read here, because this task needs only the service.
	 */
	public static Runnable createLoadBirthdaysTask(final Service service, final Intent intent) {
		return new LoadBirthdaysTask(service);
	}
}
