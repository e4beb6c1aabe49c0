/*
 * Click handler that asks the account settings activity to open its update-password screen.
 */
package agi.app.account;

import android.view.View;

class SettingsThirdClickListener implements View.OnClickListener {
    final AccountSettingsActivity activity;
    SettingsThirdClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.openUpdatePassword();
    }
}
