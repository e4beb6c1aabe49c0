/*
 * Calls the owning AGIActivity's onAppReady when a broadcast's action equals
 * BirthdayAlarm.birthdayAction; it ignores broadcasts with any other action.
 */
package agi.app;

import agi.app.reminders.BirthdayAlarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BirthdayReceiver extends BroadcastReceiver {
	final AGIActivity activity;

	BirthdayReceiver(AGIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(BirthdayAlarm.birthdayAction)) {
			activity.onAppReady();
		}
	}
}
