/*
 * Click handler that opens the address editor for the return address and passes the current record
 * as JSON when one exists.
 */
package agi.app.send.print;

import agi.app.AgiAppIntent;
import app.contacts.ContactRecord;

import android.content.Intent;
import android.view.View;

class EditReturnAddressClickListener implements View.OnClickListener {
    final AddressEnvelopeActivity activity;

    EditReturnAddressClickListener(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The base intent for EDIT_ADDRESS comes from the activity's draftDecorator3.
        Intent intent = activity.draftDecorator3.intentFor(AgiAppIntent.Action.EDIT_ADDRESS);
        intent.putExtra("agi.app.extras.edit_address_type", ContactRecord.Address.AddressType.RETURN_ADDRESS);
        // With no returnAddressRecord, the json extra is left out rather than sent as null.
        if (activity.returnAddressRecord != null) {
            intent.putExtra("agi.app.extras.json", activity.returnAddressRecord.toJson());
        }
        // The enum ordinal is the request code, so this result can be told apart from the
        // destination edit, which uses DESTINATION_ADDRESS's ordinal.
        activity.mActivityDelegate.startActivityForResult(activity, intent, ContactRecord.Address.AddressType.RETURN_ADDRESS.ordinal());
    }
}
