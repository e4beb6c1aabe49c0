package agi.app.cardbuilder.record;

import android.content.DialogInterface;

class LeaveDialogListener implements DialogInterface.OnClickListener
{
	final RecordActivity activity;

	LeaveDialogListener(RecordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Leaves the recorder; no recording result is set here.
		activity.finish();
	}
}
