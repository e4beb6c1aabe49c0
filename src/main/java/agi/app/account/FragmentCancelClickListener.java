/*
 * Closes the fragment-based account options dialog through its dismissDialog method when the
 * cancel view is clicked.
 */
package agi.app.account;

import android.view.View;

class FragmentCancelClickListener implements View.OnClickListener {
    final AccountOptionsFragmentDialog dialog;
    FragmentCancelClickListener(AccountOptionsFragmentDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismissDialog();
    }
}
