/*
 * Describes one birthday reminder notification: its texts, icon, notification id, the class to
 * call, message templates and an optional custom layout. Reminders are made by ReminderBuilder and
 * carried between components as Bundles. toBundle writes every field under a fixed key, and
 * fromBundle reads the same keys back through a builder, so both key sets must stay identical.
 * projection and contentUri give the columns and address for querying stored reminders.
 */
package agi.facebook.reminders;

import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;

public class Reminder implements BaseColumns
{
    /**
     * Columns read when querying reminders: the friend id, the enabled flag and the row id.
     */
    public static final String[] projection = new String[] {
            "friend_id", "enabled", BaseColumns._ID
    };
    private int autoDetectDay;
    private int daysFromBirthday;
    private ExpandedLayout expandedLayout;
    private String contentText;
    private int notifyId;
    private Class<?> caller;
    private int icon;
    private String contentTitle;
    public static final Uri contentUri = Uri.parse("content://agi.facebook.reminders.reminder/reminder");
    private String tickerText;
    private String[] groupMessages;
    private String[] individualMessages;
    private String friends;

    public static Reminder fromBundle(Bundle bundle)
    {
        // Bundle.getInt returns 0 for a missing key, so a Bundle without AUTO_DETECT_DAY yields 0
        // rather than -1, and hasAutoDetectDay then reports true. getString returns null for a
        // missing key, which replaces the builder's "" defaults.
        ReminderBuilder reminderBuilder = new ReminderBuilder()
                .setAutoDetectDay(bundle.getInt("agi.facebook.reminders.AUTO_DETECT_DAY"))
                .setDaysFromBirthday(bundle.getInt("agi.facebook.reminders.DAYS_FROM_BIRTHDAY"))
                .setFriends(bundle.getString("agi.facebook.reminders.FRIENDS"))
                .setTickerText(bundle.getString("agi.facebook.reminders.TICKER_TEXT"))
                .setContentTitle(bundle.getString("agi.facebook.reminders.CONTENT_TITLE"))
                .setIndividualMessages(bundle.getStringArray("agi.facebook.reminders.INDIVIDUAL_MESSAGE"))
                .setGroupMessages(bundle.getStringArray("agi.facebook.reminders.GROUP_MESSAGE"))
                .setContentText(bundle.getString("agi.facebook.reminders.CONTENT_TEXT"))
                .setIcon(bundle.getInt("agi.facebook.reminders.ICON"))
                .setNotifyId(bundle.getInt("agi.facebook.reminders.NOTIFY_ID"));

        // The custom layout is optional. Without its nested Bundle, expandedLayout stays null.
        Bundle layoutBundle = bundle.getBundle("agi.facebook.reminders.EXPANDED_LAYOUT");
        if (layoutBundle != null)
            reminderBuilder.setExpandedLayout(Reminder.parseExpandedLayout(layoutBundle));

        // The caller is stored by class name and resolved by reflection. A class that cannot be
        // found is only logged, and the caller stays null.
        String callerName = bundle.getString("agi.facebook.reminders.CALLER");
        if (callerName != null)
            try { reminderBuilder.setCaller(Class.forName(callerName));}
            catch (ClassNotFoundException e) {e.printStackTrace();}

        return reminderBuilder.build();
    }

    public static ExpandedLayout parseExpandedLayout(Bundle bundle)
    {
        ExpandedLayout result = new ExpandedLayout();
        result.contentTextViewId = bundle.getInt("agi.facebook.reminders.CONTENT_TEXT_VIEW");
        result.imageViewId = bundle.getInt("agi.facebook.reminders.IMAGE_VIEW");
        result.layoutId = bundle.getInt("agi.facebook.reminders.LAYOUT");
        return result;
    }

    {
        daysFromBirthday = 0;
        autoDetectDay = -1;
    }

    /**
     * This constructor leaves every string, array and object field null, unlike the builder, which
     * starts the strings as "".
     */
    public Reminder() {}

    /**
     * Copies the builder's values by reference, so the message arrays and the layout object are
     * shared with the builder.
     */
    public Reminder(ReminderBuilder builder)
    {
        friends = builder.getFriends();
        tickerText = builder.getTickerText();
        contentTitle = builder.getContentTitle();
        contentText = builder.getContentText();
        icon = builder.getIcon();
        caller = builder.getCaller();
        notifyId = builder.getNotifyId();
        daysFromBirthday = builder.getDaysFromBirthday();
        individualMessages = builder.getIndividualMessages();
        groupMessages = builder.getGroupMessages();
        expandedLayout = builder.getExpandedLayout();
        autoDetectDay = builder.getAutoDetectDay();
    }

    public Bundle toBundle()
    {
        Bundle result = new Bundle(Reminder.class.getClassLoader());

        result.putString("agi.facebook.reminders.TICKER_TEXT", getTickerText());
        result.putString("agi.facebook.reminders.CONTENT_TITLE", getContentTitle());
        result.putString("agi.facebook.reminders.CONTENT_TEXT", getContentText());

        result.putStringArray("agi.facebook.reminders.INDIVIDUAL_MESSAGE", getIndividualMessages());
        result.putStringArray("agi.facebook.reminders.GROUP_MESSAGE", getGroupMessages());

        result.putString("agi.facebook.reminders.FRIENDS", getFriends());
        // The caller is written only when set, since fromBundle treats a missing name as no
        // caller.
        if (getCaller() != null)
            result.putString("agi.facebook.reminders.CALLER", getCaller().getName());

        result.putInt("agi.facebook.reminders.NOTIFY_ID", getNotifyId());
        result.putInt("agi.facebook.reminders.ICON", getIcon());
        // The auto-detect day is always written, so a round trip keeps -1 rather than falling back
        // to getInt's default of 0.
        result.putInt("agi.facebook.reminders.AUTO_DETECT_DAY", getAutoDetectDay());
        result.putInt("agi.facebook.reminders.DAYS_FROM_BIRTHDAY", getDaysFromBirthday());

        if (getExpandedLayout() != null)
            result.putBundle("agi.facebook.reminders.EXPANDED_LAYOUT", getExpandedLayout().toBundle());
        return result;
    }

    public void setFriends(String friends)
    { this.friends = friends; }

    public String getFriends()
    { return friends; }

    public String getTickerText()
    { return tickerText; }

    public String getContentTitle()
    { return contentTitle; }

    public String getContentText()
    { return contentText; }

    public void setContentText(String contentText)
    { this.contentText = contentText; }

    public String[] getIndividualMessages()
    { return individualMessages; }

    public String[] getGroupMessages()
    { return groupMessages; }

    public Class<?> getCaller()
    { return caller; }

    public int getIcon()
    { return icon; }

    public ExpandedLayout getExpandedLayout()
    { return expandedLayout; }

    public int getNotifyId()
    { return notifyId; }

    public int getDaysFromBirthday()
    { return daysFromBirthday; }

    /**
     * Example: -1 gives false, while 0 or 3 give true.
     */
    public boolean hasAutoDetectDay()
    { return autoDetectDay > -1; }

    public int getAutoDetectDay()
    { return autoDetectDay; }
}
