/*
 * Negative button of the SMS alert dialog. removeDialog drops the cached dialog 91919191, so a
 * later request builds it again through onCreateDialog.
 */
package agi.app.send.sms;

import android.content.DialogInterface;

class CancelSendDialogListener implements DialogInterface.OnClickListener {
    final SendSmsActivity activity;

    CancelSendDialogListener(SendSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int whichButton)
    {
        activity.removeDialog(91919191);
    }
}
