/*
 * Button handler for error dialogs other than id 1. It only dismisses the dialog and never uses
 * the stored activity.
 */
package agi.app.send.print.addressbook;

import android.content.DialogInterface;

class DefaultDialogDismissListener implements DialogInterface.OnClickListener {
    final AddressBookActivity activity;

    DefaultDialogDismissListener(AddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
