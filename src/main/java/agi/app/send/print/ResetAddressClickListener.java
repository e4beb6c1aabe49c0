/*
 * Dialog button handler for the address-editing screen that shows the activity's snack bar,
 * whichever button was pressed.
 */
package agi.app.send.print;

import android.content.DialogInterface;

class ResetAddressClickListener implements DialogInterface.OnClickListener {
    final EditAddressActivity activity;

    ResetAddressClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showSnackBar();
    }
}
