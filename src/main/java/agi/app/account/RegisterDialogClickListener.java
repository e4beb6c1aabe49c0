/*
 * Dialog button handler tied to the register activity; a click runs no code here and leaves the
 * activity untouched.
 */
package agi.app.account;

import android.content.DialogInterface;

class RegisterDialogClickListener implements DialogInterface.OnClickListener {
    final RegisterActivity activity;
    RegisterDialogClickListener(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
