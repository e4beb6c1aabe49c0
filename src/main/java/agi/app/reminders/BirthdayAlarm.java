/*
 * Receiver that turns a birthday reminder broadcast into an on-screen notice. It gathers the
 * friends from the reminder request builder and builds a message from them and the reminder. It
 * shows that message as a long custom toast at the top of the screen, stores it as the in-app
 * message, and broadcasts a follow-up action carrying the text. createIntentFilter matches that
 * follow-up action.
 */
package agi.app.reminders;

import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import agi.facebook.data.Friend;
import agi.facebook.reminders.MessageBuilder;
import agi.facebook.reminders.Reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class BirthdayAlarm extends BroadcastReceiver
{
    /**
     * Action name of the follow-up broadcast sent after a notice is shown.
     */
    public static final String birthdayAction = AgiAppIntent.buildActionName(Action.REMINDER_DID_NOTIFY_BIRTHDAY);

    public static IntentFilter createIntentFilter()
    {
        return new IntentFilter(birthdayAction);
    }

    @Override public void onReceive(Context context, Intent intent)
    {
        // Needs both the reminder extra and the scheduler's action; anything else is ignored.
        if (intent.hasExtra("agi.facebook.reminders.Reminder")
            && intent.getAction().equals(AgiAppIntent.buildActionName(Action.REMINDER_NOTIFY_BIRTHDAY)))
        {
            final ReminderSettings settings = new ReminderSettings(context);
            final Reminder reminder = Reminder.fromBundle(intent.getBundleExtra("agi.facebook.reminders.Reminder"));
            final Friend[] birthdayFriends = new ReminderRequestBuilder(context).getAllRequests();

            // A null or empty friend list ends the method with no toast, no stored message and no
            // broadcast.
            if (birthdayFriends != null && birthdayFriends.length != 0)
            {

                final String originalMsg = new MessageBuilder().buildMessage(birthdayFriends, reminder);
                final LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View layout = inflater.inflate(R.layout.birthday_toast, null);
                ((ImageView)layout.findViewById(R.id.image)).setImageResource(R.drawable.notification_toast_icon);
                ((TextView)layout.findViewById(R.id.text)).setText(originalMsg);

                // The toast is built on the application context, and FILL_HORIZONTAL stretches it
                // across the width at the top.
                final Toast toast = new Toast(context.getApplicationContext());
                toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                // Saves the same text that the toast shows as the in-app message.
                new ReminderSettings(context).setInAppMessage(originalMsg);

                // Tells the open screens (birthdayAction) that a reminder was shown.
                Intent actionIntent = new Intent(AgiAppIntent.buildActionName(Action.REMINDER_DID_NOTIFY_BIRTHDAY));
                // Listeners receive the same message text under this extra.
                actionIntent.putExtra("agi.app.extras.reminders_message", originalMsg);
                context.sendBroadcast(actionIntent);
            }

        }
    }
}
