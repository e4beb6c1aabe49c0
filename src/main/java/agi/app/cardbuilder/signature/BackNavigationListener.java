/*
 * Dialog button handler that first reports a back-navigation event through the activity's reporter
 * and then asks the activity to relaunch the editor.
 */
package agi.app.cardbuilder.signature;

import agi.analytics.Event;

import android.content.DialogInterface;

/**
 * This listener goes back to the editor.
 */
class BackNavigationListener implements DialogInterface.OnClickListener
{
	final SignatureActivity activity;

	BackNavigationListener(SignatureActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(DialogInterface dlg, int which)
	{
		activity.mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
		activity.relaunchEditor();
	}
}
