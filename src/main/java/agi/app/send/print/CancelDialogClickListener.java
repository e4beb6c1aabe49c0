/*
 * Dialog button handler that closes the dialog and then continues the send through
 * proceedWithSend.
 */
package agi.app.send.print;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final AddressEnvelopeActivity activity;

    CancelDialogClickListener(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is gone before the send flow takes over.
        dialog.dismiss();
        activity.proceedWithSend();
    }
}
