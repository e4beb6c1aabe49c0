/*
 * Routes authentication broadcasts to SignInPresenter: completion goes to
 * handleAuthenticationCompleted, pending shows a progress dialog if one is absent, and user-fetch
 * completion goes to onUserFetched. Other actions are ignored.
 */
package agi.app.account;

import agi.app.dialog.MessageDialogFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Sign in status receiver
 *
 */
class SignInReceiver extends BroadcastReceiver {

    final SignInPresenter presenter;

    SignInReceiver(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        if ("agi.content.actions.AUTHENTICATION_COMPLETED".equals(action)) {
            presenter.handleAuthenticationCompleted(intent);
        } else if ("agi.content.actions.AUTHENTICATION_PENDING"
                .equals(action)) {
            // The progress dialog goes on the fragment manager of the presenter's activity.
            MessageDialogFragment.showIfAbsent(presenter.activity
                    .getSupportFragmentManager());
        } else if ("agi.content.actions.GET_USER_COMPLETED".equals(action)) {
            presenter.onUserFetched();
        }
    }
}
