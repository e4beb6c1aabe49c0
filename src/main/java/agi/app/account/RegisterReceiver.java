/*
 * Routes registration broadcasts to the owning RegisterActivity by action: completed registration,
 * pending progress, completed authentication or completed user fetch. Actions not listed are
 * ignored.
 */
package agi.app.account;

import agi.apiclient.content.Account;
import agi.app.dialog.MessageDialogFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registration status receiver
 *
 */
class RegisterReceiver extends BroadcastReceiver {

    final RegisterActivity activity;

    RegisterReceiver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final String action = intent.getAction();

        if ("agi.content.actions.REGISTRATION_COMPLETED".equals(action)) {
            activity.processIntent(intent);
        } else if ("agi.content.actions.REGISTRATION_PENDING".equals(action)) {
            // Shows the progress dialog only if one is not already showing.
            MessageDialogFragment.showIfAbsent(activity
                    .getSupportFragmentManager());
        } else if ("agi.content.actions.AUTHENTICATION_COMPLETED"
                .equals(action)) {
            activity.handleAuthenticationCompleted(intent);
        } else if ("agi.content.actions.GET_USER_COMPLETED".equals(action)) {
            // A fetch counts as successful only when a session exists and the intent has no error
            // message; anything else goes to onUserFetchFailed.
            if (Account.hasSession(activity)
                    && !intent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {
                activity.onUserFetched();
            } else {
                activity.onUserFetchFailed();
            }
        }
    }
}
