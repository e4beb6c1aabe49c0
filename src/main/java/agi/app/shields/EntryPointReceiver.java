/*
 * Receiver owned by ShieldsActivity for the entry-point fetch result and the lower-shields
 * broadcast. A completed fetch without an error extra, or a lower-shields action, relaunches the
 * app through startRefresh; a failed fetch logs the error and schedules another fetch.
 */
package agi.app.shields;

import agi.apiclient.content.BroadcastIntents;

import app.util.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EntryPointReceiver extends BroadcastReceiver {
    final ShieldsActivity activity;

    EntryPointReceiver(ShieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context aContext, Intent aIntent) {
        // The lower-shields action goes through BroadcastIntents.actionName, while the completion
        // action is matched as a raw string.
        String lowerShieldsActionName = BroadcastIntents.actionName(activity.getApplicationContext(), "agi.content.actions.LOWER_SHIELDS");
        if (aIntent.getAction().equals("agi.content.actions.GET_ENTRY_POINT_COMPLETED")) {
            boolean failed = false;
            if (aIntent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {
                failed = true;
                Logger2.error(aIntent.getStringExtra("agi.content.extras.ERROR_MESSAGE"));

                if (aIntent.hasExtra("agi.content.extras.ERROR_TYPE")) {
                    String error = aIntent.getStringExtra("agi.content.extras.ERROR_TYPE");
                    Logger2.error(error);
                }

            }

            if (!failed) {
                activity.startRefresh();
            }
            else {
                // Removing first keeps at most one retry pending; each failure schedules a new
                // fetch 5000 ms later.
                activity.handler.removeCallbacks(activity.retryRunnable);
                activity.handler.postDelayed(activity.retryRunnable, 5000);
            }
        }

        if (aIntent.getAction().equals(lowerShieldsActionName)) {
            activity.startRefresh();
        }
    }
}
