/*
 * Dialog button handler that first reports a clear-signature event through the activity's reporter
 * and then calls the activity's clearSignature.
 */
package agi.app.cardbuilder.signature;

import agi.analytics.Event;

import android.content.DialogInterface;

/**
 * This listener clears the signature capture area.
 */
class ClearSignatureListener implements DialogInterface.OnClickListener
{
	final SignatureActivity activity;

	ClearSignatureListener(SignatureActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(DialogInterface dlg, int which)
	{
		activity.mReporter.sendEvent(Event.Category.Signature, Event.Action.ClearSignature);
		activity.clearSignature();
	}
}
