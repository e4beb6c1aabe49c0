package agi.app.account;

import android.view.View;

/**
 * Settings click that logs out through the activity's logout.
 */
class SettingsPrivateActionClickListener implements View.OnClickListener {
    final AccountSettingsActivity activity;
    SettingsPrivateActionClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.logout();
    }
}
