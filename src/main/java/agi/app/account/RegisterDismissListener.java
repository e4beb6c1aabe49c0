/*
 * Whenever the dialog is dismissed, by any means, the register activity is told to finish with
 * success.
 */
package agi.app.account;

import android.content.DialogInterface;

class RegisterDismissListener implements DialogInterface.OnDismissListener {
    final RegisterActivity activity;
    RegisterDismissListener(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.finishWithSuccess();
    }
}
