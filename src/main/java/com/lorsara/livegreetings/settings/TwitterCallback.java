/*
 * Receives the outcome of the Twitter access-token fetch as a Boolean. False resets the preference
 * to its sign-in title and shows an error. True shows success and keeps the sign-out title.
 */
package com.lorsara.livegreetings.settings;

import agi.app.apiclient.TaskListener;

import com.lorsara.livegreetings.R;

class TwitterCallback implements TaskListener {
    final AppSettingsActivity activity;

    TwitterCallback(AppSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(Object data) {
        boolean result = (Boolean) data;
        if (!result) {
            activity.setupLogging();
            activity.showMessage(R.string.twitter_login_error);
        } else {
            activity.showMessage(R.string.twitter_login_success);
            activity.setupUpgrade();
        }
    }
}
