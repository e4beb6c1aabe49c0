/*
 * Dismisses the given account options dialog on click, with no other action.
 */
package agi.app.account;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final AccountOptionsDialog dialog;
    CloseClickListener(AccountOptionsDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
