/*
 * View click handler on the envelope screen whose only effect is to call proceedWithSend on the
 * activity.
 */
package agi.app.send.print;

import android.view.View;

class AddressEnvelopeCancelClickListener implements View.OnClickListener {
    final AddressEnvelopeActivity activity;

    AddressEnvelopeCancelClickListener(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.proceedWithSend();
    }
}
