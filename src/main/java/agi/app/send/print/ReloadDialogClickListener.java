/*
 * Dialog button handler that registers the activity's save-contact receiver, whichever button was
 * pressed.
 */
package agi.app.send.print;

import android.content.DialogInterface;

class ReloadDialogClickListener implements DialogInterface.OnClickListener {
    final AddressEnvelopeActivity activity;

    ReloadDialogClickListener(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.registerSaveContactReceiver();
    }
}
