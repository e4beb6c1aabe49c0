/*
 * View click handler that moves the current envelope forward by calling the activity's
 * proceedWithSend, whichever view was clicked.
 */
package agi.app.send.print;

import android.view.View;

class AddressEnvelopeBackClickListener implements View.OnClickListener {
    final AddressEnvelopeActivity activity;

    AddressEnvelopeBackClickListener(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.proceedWithSend();
    }
}
