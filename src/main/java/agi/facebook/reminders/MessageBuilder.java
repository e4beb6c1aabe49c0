/*
 * Builds a reminder's notification text from the friends involved. The choice depends on the
 * number of friends: none uses the reminder's fixed content text, one uses a random individual
 * template, and more use a random group template. pickRandom is shared by both template builders.
 */
package agi.facebook.reminders;

import agi.facebook.data.Friend;

import java.util.Random;

public class MessageBuilder
{
    private static Random random = null;

    public static String pickRandom(String[] strings)
    {
        // The shared Random is created lazily on first use. An empty array makes nextInt(0) throw
        // IllegalArgumentException, and a null array throws NullPointerException.
        if (random == null)
            random = new Random();

        return strings[random.nextInt(strings.length)];
    }
    
    public MessageBuilder() { }
    
    public String buildMessage(Friend[] friends, Reminder reminder)
    {
        String message = "";

        // A null friends array skips the switch and returns the empty string.
        if (friends != null)
            switch (friends.length)
            {
                case 0:
                    message = reminder.getContentText();
                    break;

                case 1:
                    message = new SingleMessageBuilder().buildMessage(friends, reminder);
                    break;

                default:
                    message = new MultipleMessageBuilder().buildMessage(friends, reminder);
                    break;
            }

        return message;
    }
}
