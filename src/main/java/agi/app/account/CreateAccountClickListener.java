/*
 * Asks the dialog's owning view to show registration, then dismisses the dialog.
 */
package agi.app.account;

import android.view.View;

class CreateAccountClickListener implements View.OnClickListener {
    final AccountOptionsDialog dialog;
    CreateAccountClickListener(AccountOptionsDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.owner.showRegister();
        this.dialog.dismiss();
    }
}
