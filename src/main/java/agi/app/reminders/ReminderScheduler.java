/*
 * Turns the reminder settings into Android alarms. scheduleAll decides for each reminder kind,
 * day-of and advance, whether to start or cancel it. Starting builds a FacebookService intent
 * carrying a ReminderBuilder bundle, registers it as a daily repeating RTC_WAKEUP alarm, then sets
 * a one-shot broadcast alarm to BirthdayAlarm. Cancelling removes the service and broadcast alarms
 * and clears the app's notifications. The day-of and advance intents share an action and request
 * code 0 and are kept apart only by their timer data URIs, so those URIs must stay distinct.
 */
package agi.app.reminders;

import agi.app.AgiAppIntent;
import agi.app.R;
import agi.facebook.reminders.ExpandedLayout;
import agi.facebook.reminders.ReminderBuilder;
import agi.facebook.service.FacebookService;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ReminderScheduler {
  private final ReminderSettings settings;
  /**
   * May be null; the intent builders then set no caller or icon.
   */
  private final ReminderTarget target;
  private final Context context;
  
  /**
   * Entry point used by the ReminderSettings setters: builds a scheduler and applies the current
   * settings once.
   */
  public static void schedule(Context c, ReminderTarget r, ReminderSettings s) {
    new ReminderScheduler(c, r, s).scheduleAll();
  }
  
  public ReminderScheduler(Context context, ReminderTarget target, ReminderSettings settings) {
    this.context = context;
    this.target = target;
    this.settings = settings;
  }

  /**
   * Example: enabled, daily on, advance off starts the day-of service and cancels the advance one.
   * When disabled, both are cancelled whatever the daily and advance flags say.
   */
  public void scheduleAll() {
    if (!settings.isEnabled()) {
      cancelService(facebookIntent());
      cancelService(facebookAdvanceIntent());
    } else {
      if (settings.isDaily()) {
        startFacebookReminder();
      } else {
        cancelService(facebookIntent());
      }
      
      if (settings.isAdvance()) { startBirthdayReminder(); } else {
        cancelService(facebookAdvanceIntent());
      }
    }
  }
  
  /**
   * Schedules the reminder notification for birthday day-of wishes.
   */
  private void startFacebookReminder() {
    startService(facebookIntent());
  }
  
  /**
   * Schedules the reminder notification for advance reminders.
   */
  private void startBirthdayReminder() {
    startService(facebookAdvanceIntent());
  }
  
  /**
   * Starts the given notification service at a daily repeating interval and schedules the next
   * notification.
   */
  private void startService(Intent i) {
    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a changed
    // reminder bundle, such as a new advance day count, reaches the service without cancelling
    // first.
    PendingIntent pendingIntent = 
        PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
    scheduleRepeating(pendingIntent);
  }
  
  /**
   * Immediately cancels the given notification service and clears all notifications.
   */
  private void cancelService(Intent i) {
    // Flags 0 returns the existing PendingIntent for an equal intent or creates one. AlarmManager
    // cancels by intent equality (action, data, component), not by extras, so freshly built extras
    // need not match the scheduled ones.
    PendingIntent p = PendingIntent.getService(context, 0, i, 0);
    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(p);
    // The matching birthday broadcast alarm shares action and data and differs only by component.
    i.setClass(context.getApplicationContext(), BirthdayAlarm.class);
    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(
        PendingIntent.getBroadcast(context, 0, i, 0));
    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
  }
  
  /**
   * The four factories pair a component with day-of or advance extras: FacebookService for the
   * repeating alarms, BirthdayAlarm for the one-shot broadcasts. Each call builds a new Intent.
   */
  private Intent facebookIntent() {
    return buildDayOfIntent(new Intent(context.getApplicationContext(), FacebookService.class));
  }
  
  private Intent birthdayIntent() {
    return buildDayOfIntent(new Intent(context.getApplicationContext(), BirthdayAlarm.class));
  }
  
  private Intent facebookAdvanceIntent() {
    return buildAdvanceIntent(new Intent(context.getApplicationContext(), FacebookService.class));
  }

  private Intent birthdayAdvanceIntent() {
    return buildAdvanceIntent(new Intent(context.getApplicationContext(), BirthdayAlarm.class));
  }

  /**
   * Writes the day-of reminder intent extras on the given intent and returns the intent.
   */
  private Intent buildDayOfIntent(Intent i) {
    String action = AgiAppIntent.buildActionName(AgiAppIntent.Action.REMINDER_NOTIFY_BIRTHDAY);
    i.setAction(action);
    // timer:10001 makes this intent unequal to the advance one (timer:10002), since action and
    // request code are shared; without it, one PendingIntent would overwrite the other.
    i.setData(Uri.parse("timer:10001"));
    i.putExtra("agi.facebook.extras.ACTION", action);
    ExpandedLayout layout = new ExpandedLayout();
    layout.layoutId = R.layout.notification;
    layout.imageViewId = R.id.expandedLayoutIcon;
    layout.contentTextViewId = R.id.expandedLayoutText;
    ReminderBuilder builder = new ReminderBuilder();
    builder.setDaysFromBirthday(0);
    // Day-of message arrays come from resources, and the notify id is 10001, distinct from the
    // advance reminder's 10002.
    builder.setIndividualMessages(
        this.context.getResources().getStringArray(R.array.individual_reminders_day_of))
        .setGroupMessages(
            this.context.getResources().getStringArray(R.array.multiple_reminders_day_of))
        .setNotifyId(10001);
    // With a null target, the day-of reminder gets no caller, icon or expanded layout. The advance
    // builder sets its layout whatever the target.
    if (target != null) {
      builder.setCaller(target.getActivityClass()).setExpandedLayout(layout);
      builder.setIcon(target.getRequestCode());
    }
    
    // Auto-detect day 0 here and 1 in the advance builder match the values ReminderRequestBuilder
    // uses for its queries.
    if (settings.isAutoEnabled()) { builder.setAutoDetectDay(0); }
    i.putExtra("agi.facebook.reminders.Reminder", builder.toBundle());
    return i;
  }

  /**
   * Writes the advance reminder intent extras on the given intent and returns the intent.
   */
  private Intent buildAdvanceIntent(Intent i) {
    String action = AgiAppIntent.buildActionName(AgiAppIntent.Action.REMINDER_NOTIFY_BIRTHDAY);
    i.setAction(action);
    i.setData(Uri.parse("timer:10002"));
    i.putExtra("agi.facebook.extras.ACTION", action);
    ExpandedLayout layout = new ExpandedLayout();
    layout.layoutId = R.layout.notification;
    layout.imageViewId = R.id.expandedLayoutIcon;
    layout.contentTextViewId = R.id.expandedLayoutText;
    ReminderBuilder builder = new ReminderBuilder();
    // Days from birthday comes from the config_reminders_advance_day integer resource, the same
    // resource ReminderRequestBuilder uses for its advance query.
    builder.setDaysFromBirthday(this.context.getResources().getInteger(
            R.integer.config_reminders_advance_day)).setIndividualMessages(
            this.context.getResources().getStringArray(R.array.individual_reminders_advance))
            .setGroupMessages(
                this.context.getResources().getStringArray(R.array.multiple_reminders_advance))
            .setNotifyId(10002)
            .setExpandedLayout(layout);
    if (target != null) {
      builder.setCaller(target.getActivityClass())
              .setIcon(target.getRequestCode());
    }
    if (settings.isAutoEnabled()) { builder.setAutoDetectDay(1); }
    i.putExtra("agi.facebook.reminders.Reminder", builder.toBundle());
    return i;
  }
  
  /**
   * The first alarm fires at getAlarmTimeMillis, the next future occurrence of the stored time
   * (9:00 by default), and again every INTERVAL_DAY. setRepeating replaces any earlier alarm for
   * an equal PendingIntent.
   */
  private void scheduleRepeating(PendingIntent p) {
    // Clear any persisted in-app message.
    settings.clearInAppMessage();

    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(
        AlarmManager.RTC_WAKEUP, settings.getAlarmTimeMillis(),
        AlarmManager.INTERVAL_DAY /* 24 hours */, p);
    // Called once for each started kind; because it chooses by the settings rather than by the
    // kind being started, both calls aim at the same broadcast intent.
    scheduleNextAlarm();
  }

  /**
   * Schedules the next birthday alarm broadcast at the alarm time.
   */
  private void scheduleNextAlarm() {
    final Intent intent;
    // Advance takes precedence: with daily and advance both on, the broadcast carries the advance
    // extras (timer:10002), and the second set call replaces the first.
    if (settings.isAdvance()) {
      intent = birthdayAdvanceIntent();
    } else if (settings.isDaily()) {
      intent = birthdayIntent();
    } else {
      intent = null;
    }
    // Flags 0 reuses an existing PendingIntent for an equal intent, so this one-shot alarm can be
    // replaced here and cancelled by cancelService, which builds the same action, data and
    // BirthdayAlarm component.
    final PendingIntent nextAlarmIntent =
        PendingIntent.getBroadcast(context, 0, intent, 0);

    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
        AlarmManager.RTC_WAKEUP, settings.getAlarmTimeMillis(), nextAlarmIntent);
  }
}
