/*
 * Turns Localytics notifications back on. LocalyticsPushClient.enable hands it to
 * AsyncTask.execute, so it runs off the calling thread.
 */
package app.push.localytics;

import com.localytics.android.Localytics;

class EnableNotificationsRunnable implements Runnable {

    final LocalyticsPushClient owner;

    EnableNotificationsRunnable(LocalyticsPushClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Localytics.setNotificationsDisabled(false);
    }
}
