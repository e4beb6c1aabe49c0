/*
 * Dialog button handler that only dismisses the dialog it was attached to, whatever button index
 * is passed in.
 */
package agi.app.send.print;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final AddressEnvelopeActivity activity;

    DismissListener(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
