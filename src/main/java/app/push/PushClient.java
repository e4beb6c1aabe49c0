/*
 * Defines what a push provider offers: activity and sender registration hooks, user enable and
 * disable, a notifications-enabled check reported through ResultCallback, customer id setting, and
 * asynchronous id lookup through RegistrationCallback.
 */
package app.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface PushClient {

    Context getContext();
    void onNewIntent(Activity activity, Intent intent);
    void registerSenderId(String senderId);
    void register(Class<? extends BroadcastReceiver> receiver, String gcmSenderId);

    void enable();
    void disable();
    void checkNotificationsEnabled(ResultCallback callback);
    void dismissDialog();

    void setCustomerId(String customerId);
    void fetchId(Identifier identifier, RegistrationCallback callback);

    PushSession getSession();

    String getNotificationAction();

    /**
     * Chooses which id fetchId retrieves: the customer id or the push registration id.
     */
    enum Identifier {
        CUSTOMER,
        REGISTRATION
    }
}
