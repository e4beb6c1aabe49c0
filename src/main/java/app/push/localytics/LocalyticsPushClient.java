/*
 * Implements PushClient on the static Localytics API. enable, disable and registerSenderId post
 * Runnables to AsyncTask's default executor. checkNotificationsEnabled and fetchId start AsyncTask
 * subclasses, whose callbacks run on the main thread, so those two must be called from the main
 * thread. setCustomerId is chained behind a notifications check, so the id is set only while
 * notifications are enabled.
 */
package app.push.localytics;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.push.PushClient;
import app.push.PushClient.Identifier;
import app.push.PushSession;
import app.push.RegistrationCallback;
import app.push.ResultCallback;

import com.localytics.android.Localytics;

public class LocalyticsPushClient implements PushClient {

    final Application application;

    public LocalyticsPushClient(Application application) {
        this.application = application;
    }

    @Override
    public void dismissDialog() {
        // NOOP
    }

    @Override
    public void setCustomerId(String customerId) {
        // CustomerIdCallback sets the id only on onSuccess. If notifications are disabled, the id
        // is dropped.
        checkNotificationsEnabled(new CustomerIdCallback(this, customerId));
    }

    @Override
    public void checkNotificationsEnabled(ResultCallback callback) {
        new NotificationsEnabledTask(this, callback).execute();
    }

    @Override
    public void enable() {
        AsyncTask.execute(new EnableNotificationsRunnable(this));
    }

    @Override
    public void disable() {
        AsyncTask.execute(new DisableNotificationsRunnable(this));
    }

    @Override
    public void register(Class<? extends BroadcastReceiver> receiver, String s) {
        // autoIntegrate runs first. Then the customer id is set, but only if s is non-empty, and
        // finally the messaging listener is installed.
        Localytics.autoIntegrate(application);

        if (!TextUtils.isEmpty(s)) {
            setCustomerId(s);
        }

        Localytics.setMessagingListener(new NotificationStyler(this));
    }

    @Override
    public String getNotificationAction() {
        return null;
    }

    @Override
    public PushSession getSession() {
        // Each call creates a new session object.
        return new LocalyticsPushSession();
    }

    @Override
    public Context getContext() {
        return this.application;
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Localytics.onNewIntent(activity, intent);
    }

    @Override
    public void registerSenderId(String senderId) {
        AsyncTask.execute(new RegisterPushRunnable(this, senderId));
    }

    @Override
    public void fetchId(Identifier identifier, RegistrationCallback registrationCallback) {
        new FetchIdTask(this, identifier, registrationCallback).execute();
    }
}
