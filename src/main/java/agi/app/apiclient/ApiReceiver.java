/*
 * Turns completion broadcasts into calls on an ApiResultListener. onReceive compares the intent's
 * action with two action strings. For the entry point action it passes the URL extra to the
 * listener, and for the outbox action it passes the outbox item list; both also pass any error
 * message extra. createOutboxFilter matches only the outbox action, so a receiver registered with
 * just that filter gets only outbox completions.
 */
package agi.app.apiclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ApiReceiver extends BroadcastReceiver {

    private ApiResultListener listener;

    public ApiReceiver(ApiResultListener listener) {
        this.listener = listener;
    }
    public static IntentFilter createOutboxFilter() {
	return new IntentFilter("agi.content.actions.GET_OUTBOX_COMPLETE");

    }

    private boolean matchesAction(Intent intent, String actionName) {
	boolean isMatch = false;
	// An intent with no action yields false instead of throwing, so such intents fall through both
	// branches.
	if (intent.getAction() != null) {
	    isMatch = (intent.getAction().equals(actionName));
	}
	return isMatch;
    }

    private String getErrorMessage(Intent intent) {
	return intent.getStringExtra("agi.content.extras.ERROR_MESSAGE");
    }

    private String getUrl(Intent intent) {
	return intent.getStringExtra("agi.content.extras.Url");
    }
    
    private Object getOutboxItems(Intent intent) {
	return intent.getParcelableArrayListExtra("agi.content.extras.OUTBOX_ITEMS");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
	// With no listener every broadcast is dropped; actions other than the two below are ignored as
	// well.
	if (listener != null) {
	    if (matchesAction(intent, "agi.content.actions.GET_ENTRY_POINT_COMPLETED")) {
		this.listener.onEntryPointComplete(intent, getUrl(intent),
			getErrorMessage(intent));
	    } else if (matchesAction(intent, "agi.content.actions.GET_OUTBOX_COMPLETE")) {
		this.listener.onOutboxComplete(intent, getOutboxItems(intent),
			getErrorMessage(intent));
	    }
	}
    }

}
