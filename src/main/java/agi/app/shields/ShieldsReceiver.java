/*
 * Keeps a shielded flag in default shared preferences and, on a raise-shields broadcast, sets it
 * and starts the shield intent given at construction. A lower-shields broadcast only clears the
 * flag. Both actions are app-specific names from BroadcastIntents.actionName, and the raise
 * action's name doubles as the flag's key.
 */
package agi.app.shields;

import agi.apiclient.content.BroadcastIntents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ShieldsReceiver extends BroadcastReceiver {

	private Intent intent;

	public ShieldsReceiver(Context context, Intent shieldsIntent){
		// Constructing the receiver clears the flag, so a stale raised state does not carry over
		// into a new receiver.
		lowerShields(context);
		this.intent = shieldsIntent;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String raiseShieldsAction = 
			BroadcastIntents.actionName(context, "agi.content.actions.RAISE_SHIELDS");
		String lowerShieldsAction = 
			BroadcastIntents.actionName(context, "agi.content.actions.LOWER_SHIELDS");
		if (intent.getAction().equals(raiseShieldsAction)){
			// Acting only on a change means a repeated raise broadcast does not start the shield
			// screen twice.
			if(!isShielded(context)){
				raiseShields(context);
			}
		}
		else if(intent.getAction().equals(lowerShieldsAction)){
			if(isShielded(context)){
				lowerShields(context);
			}
		}
	}

	public boolean isShielded(Context context){
		// Defaults to false when the flag was never written.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(shieldsPreferenceKey(context), false);
	}

	public void raiseShields(Context context){
		setShielded(context, true);
		// The flag is stored before the shield screen starts. The receiver runs on the
		// application context, which starts a screen only in a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public void lowerShields(Context context){
		setShielded(context, false);
	}
	
	private void setShielded(Context context, boolean shielded){
		String shieldsPreferenceKey = shieldsPreferenceKey(context);
		SharedPreferences pm = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor e = pm.edit();
		e.putBoolean(shieldsPreferenceKey, shielded);
		e.commit();
	}
	
	private String shieldsPreferenceKey(Context context){
		return BroadcastIntents.actionName(context, "agi.content.actions.RAISE_SHIELDS");
	}

}
