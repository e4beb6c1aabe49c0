/*
 * Opens the account options from the settings activity when the attached view is clicked.
 */
package agi.app.account;

import android.view.View;

class SettingsFirstClickListener implements View.OnClickListener {
    final AccountSettingsActivity activity;
    SettingsFirstClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.showAccountOptions();
    }
}
