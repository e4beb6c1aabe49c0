package agi.facebook.service.tasks;

import agi.app.AgiAppIntent;
import agi.facebook.data.Friend;
import agi.facebook.data.FriendHelper;
import agi.facebook.data.FriendProcessor;
import agi.facebook.data.FriendProvider;
import agi.facebook.reminders.ExpandedLayout;
import agi.facebook.reminders.MessageBuilder;
import agi.facebook.reminders.Reminder;

import app.util.Logger2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Looks up friends with birthdays matching the reminder and sends out a notification
 * if there are any.
 */
public class ReminderTask implements Runnable {
    private final Service service;
    private final Reminder reminder;
    private Friend[] friends;

    public ReminderTask(final Service service, final Reminder reminder) {
        this.service = service;
        this.reminder = reminder;
    }

    @Override
    public void run() {
    	logReminderDetails();
    
    	FriendProvider friendProvider = new FriendProvider(getAppContext());
		FriendProcessor processor = new FriendProcessor(getAppContext(), friendProvider);
		friends = processor.findUpcomingBirthdays(reminder);
		
		// Auto-detect selects findBirthdayFriendAt; otherwise findUpcomingBirthdays decides which
		// friends are used.
		if(reminder.hasAutoDetectDay()) {
			friends = processor.findBirthdayFriendAt(reminder);
		} else {
			friends = processor.findUpcomingBirthdays(reminder);
		}
		
		// Update UI
		if(friends != null && friends.length != 0) {
			// A null or empty result leaves the reminder unchanged and posts nothing. Otherwise
			// the friends are stored as JSON on the reminder, which then travels in the content
			// intent's Bundle.
			reminder.setFriends(FriendHelper.toJson(friends));
			reminder.setContentText(getNotificationText(friends, reminder));
			showNotification(reminder);
		}
    }

	/**
	 * The notification id comes from the reminder, so a later notify with the same id replaces the
	 * earlier notification.
	 */
	protected void showNotification(final Reminder reminder) {
		PendingIntent pendingIntent = createContentIntent(service, reminder);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(service)
			.setWhen(System.currentTimeMillis())
			.setSmallIcon(reminder.getIcon())
			.setAutoCancel(true);
		
		// If the reminder has extra content, use the remote view
		if(reminder.getExpandedLayout() != null) {
			// The custom RemoteViews replaces the standard layout; the title and content intent
			// are still set afterwards.
			builder.setContent(createRemoteViews(service, reminder));
		}
		builder.setContentTitle(reminder.getContentTitle());
		builder.setContentIntent(pendingIntent);
		
		if(reminder.getContentText() != null) {
			builder.setContentText(reminder.getContentText());
		}
		
		((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(reminder.getNotifyId(), builder.build());
	}
    
	/**
	 * Request code 0 with FLAG_UPDATE_CURRENT gives every reminder for the same caller one shared
	 * PendingIntent, so the newest extras overwrite older ones.
	 */
	private PendingIntent createContentIntent(Context context, Reminder reminder) {
		// Set up the Intent to call when the notification is clicked.
		Intent contentIntent = new Intent(context, reminder.getCaller());
		String action = AgiAppIntent.buildActionName(AgiAppIntent.Action.REMINDER_NOTIFY_BIRTHDAY);
		contentIntent.setAction(action);
		// The action is also put in the extra because TaskFactory picks tasks by the extra, not by
		// getAction().
		contentIntent.putExtra("agi.facebook.extras.ACTION", action);
		// CLEAR_TOP with SINGLE_TOP reuses a running instance of the caller, delivering the intent
		// to onNewIntent instead of stacking a new one.
		contentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | 
				Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		// Add the Reminder
		contentIntent.putExtra("agi.facebook.reminders.Reminder", reminder.toBundle());
		
		// Create the PendingIntent
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
		        contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		return pendingIntent;
	}
	
	/**
	 * The view ids in ExpandedLayout must exist inside layoutId. The reminder icon is used both as
	 * the small icon and as this image.
	 */
	private RemoteViews createRemoteViews(Context context, Reminder reminder) {
		ExpandedLayout layout = reminder.getExpandedLayout();
		
		// Create and update the notification view
		RemoteViews contentView = new RemoteViews(context.getPackageName(), layout.layoutId);
		contentView.setTextViewText(layout.contentTextViewId, reminder.getContentText());
		contentView.setImageViewResource(layout.imageViewId, reminder.getIcon());
		
		return contentView;
	}
	
	/**
	 * Returns the appropriate text for the notification message. If the reminder has no
	 * content text, a message is built from the friends; otherwise the reminder's content
	 * text is used.
	 * 
	 * @param friends The {@link Friend}s array to use in building the notification message.
	 * 
	 * @return The proper messaging for the notification.
	 */
	private String getNotificationText(final Friend[] friends, final Reminder reminder) {
		String text;
		if(friends != null && reminder.getContentText() == null ||
				reminder.getContentText().equals("")) {
			
			MessageBuilder builder = new MessageBuilder();
			text = builder.buildMessage(this.friends, this.reminder);
		} else {
			text = reminder.getContentText();
		}
		
		return text;
	}
    
	private Context getAppContext() {
		return service.getApplicationContext();
	}
	
	/**
	 * This is just brute nastiness to log all of the important information regarding the 
	 * Reminder.
	 */
	private void logReminderDetails() {
    	// hh with a gives 12-hour time followed by an AM/PM marker.
    	SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
		Calendar calendar = Calendar.getInstance();
    	calendar.setTimeInMillis(System.currentTimeMillis());
		Logger2.debug("GetFriendsRunnable", "===========================");
    	Logger2.debug("GetFriendsRunnable", "RUNNING REMINDERS SERVICE");
    	Logger2.debug("GetFriendsRunnable", "* " + dateFormat.format(calendar.getTime()));
    	Logger2.debug("GetFriendsRunnable", "Days from birthday " + reminder.getDaysFromBirthday());
    	Logger2.debug("GetFriendsRunnable", "mReminder: getContentTitle" + reminder.getContentTitle());
    	Logger2.debug("GetFriendsRunnable", "mReminder: getContentText" + reminder.getContentText());
    	Logger2.debug("GetFriendsRunnable", "tickerText: " + reminder.getTickerText());
    	Logger2.debug("GetFriendsRunnable", "autoDetect Day: " + reminder.getAutoDetectDay());
    	Logger2.debug("GetFriendsRunnable", "noteId: " + reminder.getNotifyId());
	}
}
