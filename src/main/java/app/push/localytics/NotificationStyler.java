/*
 * Adjusts each Localytics push notification before it is shown. On API level 21 and later, it sets
 * an accent color and small icon from app resources. On older levels, the builder is returned
 * untouched.
 */
package app.push.localytics;

import app.push.R;

import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.localytics.android.MessagingListenerAdapter;
import com.localytics.android.PushCampaign;

class NotificationStyler extends MessagingListenerAdapter {

    final LocalyticsPushClient owner;

    NotificationStyler(LocalyticsPushClient owner) {
        this.owner = owner;
    }

    @Override
    public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign pushCampaign) {

        if (Build.VERSION.SDK_INT >= 21) {
            // The color resource is resolved against the owning client's application.
            int notificationColor = ContextCompat.getColor(owner.application, R.color.push_notification_accent_color);
            builder = builder.setColor(notificationColor).setSmallIcon(R.drawable.ic_notification);
        }

        return builder;
    }
}
