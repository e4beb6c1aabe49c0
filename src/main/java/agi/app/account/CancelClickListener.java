/*
 * Dismisses the given account options dialog on click, with no other action.
 */
package agi.app.account;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final AccountOptionsDialog dialog;
    CancelClickListener(AccountOptionsDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
