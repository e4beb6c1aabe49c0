/*
 * Shows the owning AGIActivity's one-time no-network toast when a broadcast carries the no-network
 * action; comparing constant-first means a null action is simply ignored.
 */
package agi.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NoNetworkReceiver extends BroadcastReceiver {
	final AGIActivity activity;

	NoNetworkReceiver(AGIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("agi.util.content.actions.NOTIFY_NO_NETWORK_SERVICE".equals(intent.getAction())) {
			activity.showNoNetworkToastOnce();
		}
	}
}
