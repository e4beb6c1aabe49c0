/*
 * Dispatches the three broadcasts UpdateUserDelegate registers for back into that delegate. A
 * pending action shows progress, and a completed update hands its intent to handleUpdateResult. A
 * user reload finishes the update only while the delegate is waiting for it.
 */
package agi.app.account.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UpdateUserReceiver extends BroadcastReceiver {

    final UpdateUserDelegate mDelegate;

    UpdateUserReceiver(UpdateUserDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the literal also handles an intent with no action.
        if ("agi.content.actions.UPDATE_USER_COMPLETED".equals(action)) {
            mDelegate.handleUpdateResult(intent);
        } else if ("agi.content.actions.UPDATE_USER_PENDING".equals(action)) {
            mDelegate.showProgressDialog();
        } else if ("agi.content.actions.GET_USER_COMPLETED".equals(action)) {
            if (mDelegate.mAwaitingUserRefresh) {
                // we are awaiting the 2nd phase of the update -reloading the user
                mDelegate.finishUpdate();
            }
        }
    }
}
