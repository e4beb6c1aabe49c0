/*
 * Wraps another PushClient and uses PushPreferences to decide what reaches it. Enabling, customer
 * id changes and notification checks are forwarded only when both the config switch and the user's
 * stored choice allow them. enable and disable record the user's choice before forwarding, and do
 * nothing when the config switch is off. register runs a one-time sync: after the delegate
 * registers, it checks the delegate's notification state. Through ActivationCallback, it
 * re-enables notifications and resends the id if the user has push on but notifications are off.
 * Session access, intents, sender ids and id fetches pass straight through.
 */
package app.push.localytics;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push.PushClient;
import app.push.PushClient.Identifier;
import app.push.PushPreferences;
import app.push.PushSession;
import app.push.RegistrationCallback;
import app.push.ResultCallback;

public class GatedPushClient implements PushClient {

    final PushClient delegate;
    final PushPreferences prefs;
    private final Application application;

    public GatedPushClient(PushClient delegate, Application application, PushPreferences prefs) {
        this.delegate = delegate;
        this.application = application;
        this.prefs = prefs;
    }

    /**
     * This method should be called if the Notifications Dialog was displayed to the user
     * and they did not click enable.  This prevents them being asked again.
     */
    @Override
    public void dismissDialog() {
        prefs.disableDialog();
    }

    @Override
    public void setCustomerId(String customerId) {
        if (this.isEnabled()) {
            delegate.setCustomerId(customerId);
        }
    }

    @Override
    public void checkNotificationsEnabled(ResultCallback callback) {
        if (this.isEnabled()) {
            delegate.checkNotificationsEnabled(new ForwardingResultCallback(this, callback));
        } else {
            // When gated off, the caller gets onFailure directly, the same signal as disabled
            // notifications, and the delegate is never queried.
            callback.onFailure();
        }
    }

    private boolean isEnabled() {
        return this.prefs.isPushEnabled() && this.prefs.isPushConfigEnabled();
    }

    @Override
    public void enable() {
        if (this.prefs.isPushConfigEnabled()) {
            this.prefs.enablePush();
            delegate.enable();
        }
    }

    @Override
    public void disable() {
        if (this.prefs.isPushConfigEnabled()) {
            this.prefs.disablePush();
            delegate.disable();
        }
    }

    @Override
    public void register(Class<? extends BroadcastReceiver> receiver, String s) {
        delegate.register(receiver, s);

        // The sync flag is stored before the check runs, so the sync happens at most once while
        // that preference stays set, even if the check then fails. The string passed to register
        // doubles as the customer id.
        if (this.prefs.isPushConfigEnabled() && !prefs.isSyncComplete()) {
            prefs.markSyncComplete();
            this.scheduleCustomerId(s);
        }
    }

    private void scheduleCustomerId(String customerId) {
        delegate.checkNotificationsEnabled(new ActivationCallback(this, customerId));
    }

    @Override
    public String getNotificationAction() {
        return null;
    }

    @Override
    public PushSession getSession() {
        return delegate.getSession();
    }

    @Override
    public Context getContext() {
        return this.application;
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        delegate.onNewIntent(activity, intent);
    }

    @Override
    public void registerSenderId(String senderId) {
        delegate.registerSenderId(senderId);
    }

    @Override
    public void fetchId(Identifier identifier, RegistrationCallback callback) {
        delegate.fetchId(identifier, callback);
    }
}
