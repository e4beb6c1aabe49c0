/*
 * Dialog button handler that reports a navigational back event, then closes the owning message
 * activity.
 */
package agi.app.cardbuilder.message;

import agi.analytics.Event;

import android.content.DialogInterface;

class BackClickListener implements DialogInterface.OnClickListener {
	final MessageActivity activity;

	BackClickListener(MessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
		// The event is sent first, so it is reported before the activity finishes with code 0 and
		// no data.
		activity.finishWithResult(0, null);
	}
}
