/*
 * Routes the two completion broadcasts that AddressBookActivity.startRefresh registers back to
 * that activity. For either action, an agi.content.extras.STATUS extra marks a failure and shows
 * the error dialog. Otherwise a book page goes to handleAddressBookResult and a detail reply goes
 * to processIntent, and any other action is ignored.
 */
package agi.app.send.print.addressbook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AddressBookReceiver extends BroadcastReceiver {
    final AddressBookActivity activity;

    AddressBookReceiver(AddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if ("agi.content.actions.GET_USER_ADDRESS_BOOK_COMPLETE".equals(action)) {
            if (intent.hasExtra("agi.content.extras.STATUS")) {
                activity.showErrorDialog();
            } else {
                activity.handleAddressBookResult(intent);
            }
        } else if("agi.content.actions.GET_USER_ADDRESS_DETAIL_COMPLETE".equals(action)) {
            if (intent.hasExtra("agi.content.extras.STATUS")) {
                activity.showErrorDialog();
            } else {
                activity.processIntent(intent);
            }
        }
    }
}
