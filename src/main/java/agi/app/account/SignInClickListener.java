/*
 * Asks the dialog's owning view to show sign-in, then dismisses the account options dialog.
 */
package agi.app.account;

import android.view.View;

class SignInClickListener implements View.OnClickListener {
    final AccountOptionsDialog dialog;
    SignInClickListener(AccountOptionsDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.owner.showSignIn();
        this.dialog.dismiss();
    }
}
