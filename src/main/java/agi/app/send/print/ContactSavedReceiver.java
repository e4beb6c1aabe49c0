/*
 * Broadcast receiver tied to the envelope screen that reacts to a single action string and ignores
 * every other broadcast.
 */
package agi.app.send.print;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ContactSavedReceiver extends BroadcastReceiver {
    final AddressEnvelopeActivity activity;

    ContactSavedReceiver(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Putting the constant first in equals keeps a null action from throwing; a match calls
        // cancelSaveContact on the activity.
        if ("agi.content.actions.SAVE_NEW_CONTACT_COMPLETE".equals(action)) {
            this.activity.cancelSaveContact();
        }
    }
}
