/*
 * Broadcast receiver for the envelope screen that turns upload results into actions. Completion
 * triggers a draft fetch if addresses are set, and an error shows the error dialog.
 */
package agi.app.send.print;

import agi.app.AgiAppIntent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UploadStatusReceiver extends BroadcastReceiver {
    final AddressEnvelopeActivity activity;

    UploadStatusReceiver(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Action names are built on each call and compared with equals, so a null or unrelated
        // action matches neither branch and is ignored.
        if (AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_COMPLETE).equals(action)) {
            this.activity.fetchDraftIfAddressesSet();
        } else if (AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_ERROR).equals(action)) {
            this.activity.showErrorDialog();
        }
    }
}
