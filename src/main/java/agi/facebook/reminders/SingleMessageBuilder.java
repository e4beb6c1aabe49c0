/*
 * Builds the notification text for a single friend. A random individual template is filled with
 * the first friend's first name and a matching possessive suffix.
 */
package agi.facebook.reminders;

import agi.facebook.data.Friend;

public class SingleMessageBuilder
{
    public SingleMessageBuilder() {}

    public String buildMessage(Friend[] friends, Reminder reminder)
    {
        String message = MessageBuilder.pickRandom(reminder.getIndividualMessages());
        return formatMessage(friends, message);
    }

    public String formatMessage(Friend[] friends, String message)
    {
        Friend friend = friends[0];
        // The template receives two arguments: the first name, then the suffix.
        return String.format(message, friend.getFirstName(), possessiveSuffix(friend.getFirstName()));
    }

    String possessiveSuffix(String firstName)
    {
        // The check is case-sensitive. "James" gets "'", giving "James'", while "Anna" gets "'s",
        // and so does "JAMES".
        return (! firstName.endsWith("s"))
                ? "'s"
                : "'";
    }
}
