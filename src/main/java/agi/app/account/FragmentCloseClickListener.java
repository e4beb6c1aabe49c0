/*
 * Closes the fragment-based account options dialog through its dismissDialog method when the close
 * view is clicked.
 */
package agi.app.account;

import android.view.View;

class FragmentCloseClickListener implements View.OnClickListener {
    final AccountOptionsFragmentDialog dialog;
    FragmentCloseClickListener(AccountOptionsFragmentDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismissDialog();
    }
}
