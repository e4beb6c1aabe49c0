/*
 * Broadcast receiver that starts the app's own launch activity through the push client's context
 * when the incoming action equals the client's notification action; any other action is ignored.
 */
package agi.app.push;

import app.push.PushClient;
import app.push.PushClientFactory;
import app.push.PushReceiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DefaultPushReceiver extends BroadcastReceiver implements PushReceiver
{
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final String action = intent.getAction();

        // The client is looked up from the application context on each broadcast.
        final PushClient client = PushClientFactory.getClient((Application) context.getApplicationContext());

        if (action.equals(client.getNotificationAction()))
        {
            final Intent launchIntent =
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            client.getContext().startActivity(launchIntent);
        }
    }
}
