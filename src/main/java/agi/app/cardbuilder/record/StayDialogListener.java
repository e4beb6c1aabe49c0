/*
 * Stay button handler for RecordActivity's leave dialog; it does nothing, so the dialog closes and
 * the screen stays open.
 */
package agi.app.cardbuilder.record;

import android.content.DialogInterface;

class StayDialogListener implements DialogInterface.OnClickListener
{
	final RecordActivity activity;

	StayDialogListener(RecordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

	}
}
