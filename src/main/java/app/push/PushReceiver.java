/*
 * Provides a broadcast receiver that relaunches the app through its package launch intent. It does
 * this only when the broadcast's action equals the current push client's notification action. The
 * client is fetched from PushClientFactory on each broadcast, and the client's own context starts
 * the activity.
 */
package app.push;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface PushReceiver {

    class DefaultPushReceiver extends BroadcastReceiver implements PushReceiver {

        @Override
        public void onReceive(Context context, Intent broadcastIntent) {
            String action = broadcastIntent.getAction();
            PushClient client =
                    PushClientFactory.getClient((Application) context.getApplicationContext());

            if (action.equals(client.getNotificationAction())) {
                Intent notificationIntent =
                        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                Context clientContext = client.getContext();
                clientContext.startActivity(notificationIntent);
            }
        }
    }
}
