/*
 * Click handler that asks the account settings activity to open its update-email screen.
 */
package agi.app.account;

import android.view.View;

class SettingsSecondClickListener implements View.OnClickListener {
    final AccountSettingsActivity activity;
    SettingsSecondClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.openUpdateEmail();
    }
}
