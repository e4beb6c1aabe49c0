/*
 * Dialog button handler that starts another print attempt by calling the activity's tryPrint,
 * whichever button was pressed.
 */
package agi.app.send.print;

import android.content.DialogInterface;

class RetryDialogClickListener implements DialogInterface.OnClickListener {
    final AddressEnvelopeActivity activity;

    RetryDialogClickListener(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.tryPrint();
    }
}
