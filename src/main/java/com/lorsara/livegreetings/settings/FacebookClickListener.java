/*
 * Passes the current Facebook access token to the activity on each click, and the activity logs in
 * or out depending on that token. The click is always marked handled.
 */
package com.lorsara.livegreetings.settings;

import android.preference.Preference;

import com.facebook.AccessToken;

class FacebookClickListener implements Preference.OnPreferenceClickListener {
    final AppSettingsActivity activity;

    FacebookClickListener(AppSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        activity.handleAccessToken(AccessToken.getCurrentAccessToken());
        return true;
    }
}
