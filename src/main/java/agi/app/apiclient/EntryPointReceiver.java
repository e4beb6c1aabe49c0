/*
 * Forwards the entry point completion broadcast to its fragment's delegate. An error message extra
 * means failure, and its absence means ready. In either case it then removes the fragment from its
 * activity, so one attach serves one completed request.
 */
package agi.app.apiclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EntryPointReceiver extends BroadcastReceiver {

    final EntryPointRequestFragment fragment;

    EntryPointReceiver(EntryPointRequestFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
	if (intent.getAction().equals("agi.content.actions.GET_ENTRY_POINT_COMPLETED")) {
	    // Presence decides, not content: an error extra holding null still takes the error branch.
	    if (intent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {
		fragment.delegate.onEntryPointError(intent.getStringExtra("agi.content.extras.ERROR_MESSAGE"));
	    } else {
		fragment.delegate.onEntryPointReady();
	    }
	    EntryPointRequestFragment.detachFragment(fragment.getActivity());
	}
    }

}
