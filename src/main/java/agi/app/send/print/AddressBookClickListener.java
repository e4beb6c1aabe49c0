/*
 * Dialog button handler for the address-editing screen that opens the address book action and
 * waits for its result.
 */
package agi.app.send.print;

import agi.app.AgiAppIntent;

import android.content.DialogInterface;
import android.content.Intent;

class AddressBookClickListener implements DialogInterface.OnClickListener {
    final EditAddressActivity activity;

    AddressBookClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.ADDRESS_BOOK));
        // Request code 3 tags the reply that comes back to the activity's onActivityResult.
        activity.startActivityForResult(intent, 3);
    }
}
