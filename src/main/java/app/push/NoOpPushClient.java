/*
 * A PushClient that does nothing: each call returns at once, and the getters give null or an empty
 * string. PushClientFactory falls back to it when the configured provider name is not recognized.
 * Callers can then use a client without checking whether a provider exists.
 */
package app.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.Logger2;

public class NoOpPushClient implements PushClient {

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void setCustomerId(String customerId) {

    }

    @Override
    public void checkNotificationsEnabled(ResultCallback callback) {

    }

    @Override
    public void enable() {

    }

    @Override
    public void disable() {

    }

    @Override
    public void register(Class<? extends BroadcastReceiver> receiver, String s) {

    }

    @Override
    public String getNotificationAction() {
        return "";
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void registerSenderId(String senderId) {
        // This is the only method with a visible effect, so a missing provider shows in the log
        // when sender registration is attempted.
        Logger2.warn("No push client defined to register sender id.");
    }

    @Override
    public void fetchId(Identifier identifier, RegistrationCallback registrationCallback) {

    }

    @Override
    public PushSession getSession() {
        return null;
    }
}
