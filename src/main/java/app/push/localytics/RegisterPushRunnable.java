/*
 * Registers the device for Localytics push with the given sender id.
 * LocalyticsPushClient.registerSenderId runs it through AsyncTask.execute, so registration happens
 * off the calling thread.
 */
package app.push.localytics;

import com.localytics.android.Localytics;

class RegisterPushRunnable implements Runnable {

    final LocalyticsPushClient owner;
    final String senderId;

    RegisterPushRunnable(LocalyticsPushClient owner, String senderId) {
        this.owner = owner;
        this.senderId = senderId;
    }

    @Override
    public void run() {
        Localytics.registerPush(senderId);
    }
}
