/*
 * Signs in by showing the account options dialog, wired through AccountDialogListener so its
 * choices launch from the settings activity.
 */
package com.lorsara.livegreetings.settings;

import agi.app.account.AccountOptionsDialog;

class AccountSignInHandler implements SignInHandler {
    final AppSettingsActivity activity;

    AccountSignInHandler(AppSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void signIn() {
        new AccountOptionsDialog(new AccountDialogListener(this)).show();
    }
}
