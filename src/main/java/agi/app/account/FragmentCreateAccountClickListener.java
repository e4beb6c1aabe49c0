/*
 * Tells the fragment dialog's delegate to show registration, then closes the dialog through its
 * dismissDialog method.
 */
package agi.app.account;

import android.view.View;

class FragmentCreateAccountClickListener implements View.OnClickListener {
    final AccountOptionsFragmentDialog dialog;
    FragmentCreateAccountClickListener(AccountOptionsFragmentDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.delegate.showRegister();
        this.dialog.dismissDialog();
    }
}
