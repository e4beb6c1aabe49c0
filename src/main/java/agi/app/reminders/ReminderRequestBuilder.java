package agi.app.reminders;

import agi.app.R;
import agi.facebook.data.Friend;
import agi.facebook.reminders.Reminder;
import agi.facebook.reminders.ReminderBuilder;
import agi.facebook.service.FriendsManager;

import android.content.Context;

import com.google.inject.Inject;

import java.util.ArrayList;

/**
 * Builds reminder requests from the settings and queries the matching friends.
 */
public class ReminderRequestBuilder {
  private final ReminderSettings settings;
  private final Context context;
  
  @Inject
  public ReminderRequestBuilder(Context context){
    // Creates its own ReminderSettings from the context rather than sharing one with the caller.
    this(context, new ReminderSettings(context));
  }
  
  public ReminderRequestBuilder(Context context, ReminderSettings settings) {
    this.context = context;
    this.settings = settings;
  }
  
  /**
   * Returns the results of the day-of request.
   */
  public Friend[] getDayOfRequests() {
    ArrayList<Reminder> requests = null;
    
    // When disabled the list stays null, and toRequestArray returns an empty array without
    // querying.
    if (settings.isEnabled()) {
      requests = new ArrayList<Reminder>();
      
      if (settings.isDaily()) {
        requests.add(buildDayOfRequest());
      }
    }

    // Empty when disabled or daily is off.
    return toRequestArray(requests);
  }
    
  /**
   * Returns the results of the advance request.
   */
  public Friend[] getAdvanceRequests() {
    ArrayList<Reminder> requests = null;
    
    if (settings.isEnabled()) {
      requests = new ArrayList<Reminder>();
      
      if (settings.isAdvance()) {
        requests.add(buildAdvanceRequest());
      }
    }
    
    return toRequestArray(requests);
  }
  
  /**
   * Returns the results of all active requests.
   */
  public Friend[] getAllRequests() {
    ArrayList<Reminder> requests = null;
    
    if (settings.isEnabled()) {
      requests = new ArrayList<Reminder>();
      
      // Day-of and advance are sent in one query, day-of first.
      if (settings.isDaily()) {
        requests.add(buildDayOfRequest());
      }
      
      if (settings.isAdvance()) {
        requests.add(buildAdvanceRequest());
      }
    }
    
    return toRequestArray(requests);
  }
  
  /**
   * Builds a reminder request for birthdays today.
   */
  private Reminder buildDayOfRequest() {
    ReminderBuilder builder = new ReminderBuilder();
    // Auto-detect day 0 for day-of and 1 for advance, the same as the scheduler's intents.
    if (settings.isAutoEnabled()) { builder.setAutoDetectDay(0); }
    builder.setDaysFromBirthday(0);
    return builder.build();
  }
  
  /**
   * Builds a reminder request for the upcoming advance birthdays.
   */
  private Reminder buildAdvanceRequest() {
    ReminderBuilder builder = new ReminderBuilder();
    if (settings.isAutoEnabled()) { builder.setAutoDetectDay(1); }
    // Same config value as the scheduler's advance intent, so badge counts match what
    // notifications cover.
    builder.setDaysFromBirthday(context.getResources().getInteger(
        R.integer.config_reminders_advance_day));
    return builder.build();
  }

  
  /**
   * Runs the given reminders as a query; an empty or null list gives an empty array.
   */
  private Friend[] toRequestArray(ArrayList<Reminder> reminders) {
    Friend[] result;
    
    // FriendsManager is only called when there is at least one request.
    if (reminders != null && reminders.size() > 0) {
      FriendsManager manager = FriendsManager.getInstance(context);
      Reminder[] requests = reminders.toArray(new Reminder[reminders.size()]);
      
      // Auto-detect switches to the birthday query; otherwise the friends query is used.
      if (settings.isAutoEnabled()) {
        result = manager.queryBirthdays(requests);
      } else {
        result = manager.queryFriends(requests);
      }
    } else {
      result = new Friend[0];
    }
    
    return result;
  }
}
