/*
 * Toggles the account preference. With a session, a click clears it and retitles the preference to
 * sign in; without one, it starts the activity's sign-in flow. It always returns true to mark the
 * click handled.
 */
package com.lorsara.livegreetings.settings;

import agi.apiclient.content.Account;

import android.preference.Preference;

class AccountClickListener implements Preference.OnPreferenceClickListener {
    final AppSettingsActivity activity;

    AccountClickListener(AppSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (Account.hasSession(activity.getApplicationContext())) {
            Account.clearSession(activity.getApplicationContext());
            activity.setupBuildInfo();
        } else {
            activity.signInHandler.signIn();
        }
        return true;
    }
}
