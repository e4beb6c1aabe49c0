/*
 * Task that puts up the message dialog on the envelope screen through showIfAbsent, using the
 * activity's support fragment manager.
 */
package agi.app.send.print;

import agi.app.dialog.MessageDialogFragment;

class ShowMessageDialogRunnable implements Runnable {
    final AddressEnvelopeActivity activity;

    ShowMessageDialogRunnable(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MessageDialogFragment.showIfAbsent(activity.getSupportFragmentManager());
    }
}
