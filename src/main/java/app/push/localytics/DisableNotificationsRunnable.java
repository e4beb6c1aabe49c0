/*
 * Turns Localytics notifications off. LocalyticsPushClient.disable hands it to AsyncTask.execute,
 * so the call runs off the calling thread.
 */
package app.push.localytics;

import com.localytics.android.Localytics;

class DisableNotificationsRunnable implements Runnable {

    final LocalyticsPushClient owner;

    DisableNotificationsRunnable(LocalyticsPushClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Localytics.setNotificationsDisabled(true);
    }
}
