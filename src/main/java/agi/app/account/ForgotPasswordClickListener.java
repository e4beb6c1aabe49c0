/*
 * Holds a SignInActivity and, on any click, opens its forgot-password page through
 * openForgotPasswordPage.
 */
package agi.app.account;

import android.view.View;

/**
 * Listens for forgot password clicks.
 */
class ForgotPasswordClickListener implements View.OnClickListener {

    final SignInActivity activity;

    ForgotPasswordClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openForgotPasswordPage();
    }
}
