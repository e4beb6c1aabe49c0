/*
 * Collects reminder settings through chained setters and turns them into a Reminder. The strings
 * start as "", the numbers as 0 and autoDetectDay as -1; the message arrays, caller and layout
 * start as null. build passes the builder itself to the Reminder constructor, which reads each
 * value through the getters below.
 */
package agi.facebook.reminders;

import android.os.Bundle;

public class ReminderBuilder
{
    private String tickerText, contentTitle, contentText, friends;
    private String[] individualMessages, groupMessages;
    private int daysFromBirthday, icon, notifyId, autoDetectDay;
    private Class<?> caller;

    private ExpandedLayout expandedLayout;

    {
        friends = "";
        tickerText = "";
        contentTitle = "";
        contentText = "";
        icon = 0;
        notifyId = 0;
        daysFromBirthday = 0;
        // -1 means no auto-detect day, matching Reminder.hasAutoDetectDay.
        autoDetectDay = -1;
    }


    /**
     * Each call makes a new Reminder from the current values, so the builder can be changed and
     * built again.
     */
    public Reminder build()
    { return new Reminder(this); }

    /**
     * It serializes through a freshly built Reminder, so the Bundle keys are those used by
     * Reminder.toBundle.
     */
    public Bundle toBundle()
    { return build().toBundle(); }

    /**
     * Each setter stores its value as given, nulls included, and returns this for chaining.
     */
    public ReminderBuilder setFriends(String friends)
    {
        this.friends = friends;
        return this;
    }

    public String getFriends()
    { return friends; }

    public ReminderBuilder setTickerText(String tickerText)
    {
        this.tickerText = tickerText;
        return this;
    }

    public String getTickerText()
    { return tickerText; }

    public ReminderBuilder setContentTitle(String contentTitle)
    {
        this.contentTitle = contentTitle;
        return this;
    }

    public String getContentTitle()
    { return contentTitle; }

    public ReminderBuilder setContentText(String contentText)
    {
        this.contentText = contentText;
        return this;
    }

    public String getContentText()
    { return contentText; }

    /**
     * The array is stored by reference, so later changes to it show up in reminders built
     * afterwards.
     */
    public ReminderBuilder setIndividualMessages(String[] individualMessages)
    {
        this.individualMessages = individualMessages;
        return this;
    }

    public String[] getIndividualMessages()
    { return individualMessages; }

    public ReminderBuilder setGroupMessages(String[] groupMessages)
    {
        this.groupMessages = groupMessages;
        return this;
    }

    public String[] getGroupMessages()
    { return groupMessages; }

    public ReminderBuilder setCaller(Class<?> caller)
    {
        this.caller = caller;
        return this;
    }

    public Class<?> getCaller()
    { return caller; }

    public ReminderBuilder setIcon(int icon)
    {
        this.icon = icon;
        return this;
    }

    public ReminderBuilder setExpandedLayout(ExpandedLayout expandedLayout)
    {
        this.expandedLayout = expandedLayout;
        return this;
    }

    public ExpandedLayout getExpandedLayout()
    { return expandedLayout; }

    public int getIcon()
    { return icon; }

    public ReminderBuilder setNotifyId(int notifyId)
    {
        this.notifyId = notifyId;
        return this;
    }

    public int getNotifyId()
    { return notifyId; }

    public ReminderBuilder setDaysFromBirthday(int daysFromBirthday)
    {
        this.daysFromBirthday = daysFromBirthday;
        return this;
    }

    public int getDaysFromBirthday()
    { return daysFromBirthday; }

    /**
     * Pass -1 to mean no auto-detect day; any value of 0 or more counts as set.
     */
    public ReminderBuilder setAutoDetectDay(int autoDetectDay)
    {
        this.autoDetectDay = autoDetectDay;
        return this;
    }

    public int getAutoDetectDay()
    { return autoDetectDay; }
}
