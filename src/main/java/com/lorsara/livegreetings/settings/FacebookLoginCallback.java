/*
 * Receives the Facebook login outcome registered by the settings activity. A success with an
 * access token switches the Facebook preference to its disable title. A cancel is only logged, and
 * an error is logged and sent to the analytics reporter with its message.
 */
package com.lorsara.livegreetings.settings;

import app.util.Logger2;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback {
    final AppSettingsActivity activity;

    FacebookLoginCallback(AppSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The callback uses the raw type, so the result arrives as Object and is cast here.
        LoginResult loginResult = (LoginResult) object;
        handleLoginResult(loginResult);
    }

    public void handleLoginResult(LoginResult loginResult) {
        if (loginResult.getAccessToken() != null) {
            activity.getPushPreference();
        }
    }

    @Override
    public void onCancel() {
        Logger2.info("LoginManager FacebookCallback onCancel");
    }

    @Override
    public void onError(FacebookException error) {
        String message = String.format("Facebook login failure: %s ", error.getMessage());
        activity.mReporter.reportException(message, false);
        Logger2.error(message);
    }
}
