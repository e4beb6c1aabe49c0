/*
 * Builds the notification text used when several friends share a reminder.
 */
package agi.facebook.reminders;

import agi.facebook.data.Friend;

public class MultipleMessageBuilder
{
    public MultipleMessageBuilder()
    {
    }

    public String buildMessage(Friend[] friends, Reminder reminder)
    {
        // A random group template is formatted with the friend count as its only argument. For
        // example, "%d birthdays today" with three friends becomes "3 birthdays today".
        String message = MessageBuilder.pickRandom(reminder.getGroupMessages());
        return formatMessage(friends, message);
    }

    public String formatMessage(Friend[] friends, String message)
    {
        return String.format(message, friends.length);
    }
}
