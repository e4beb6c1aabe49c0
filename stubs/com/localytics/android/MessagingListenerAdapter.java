// Stand-in for the Localytics SDK's messaging listener adapter (com.localytics.android): the hook
// that may restyle a push notification before it is shown. The default keeps the builder as is.
package com.localytics.android;

import android.support.v4.app.NotificationCompat;

public class MessagingListenerAdapter {

    public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign pushCampaign) {
        return builder;
    }
}
