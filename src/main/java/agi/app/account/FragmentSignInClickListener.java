/*
 * Tells the fragment dialog's delegate to show sign-in, then closes the dialog through its
 * dismissDialog method.
 */
package agi.app.account;

import android.view.View;

class FragmentSignInClickListener implements View.OnClickListener {
    final AccountOptionsFragmentDialog dialog;
    FragmentSignInClickListener(AccountOptionsFragmentDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.delegate.showSignIn();
        this.dialog.dismissDialog();
    }
}
