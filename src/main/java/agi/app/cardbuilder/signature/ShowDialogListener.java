/*
 * Click handler that forwards to the activity's showDialog, whichever view was clicked.
 */
package agi.app.cardbuilder.signature;

import android.view.View;

/**
 * Shows the activity's dialog with id 1.
 */
class ShowDialogListener implements View.OnClickListener
{
	final SignatureActivity activity;

	ShowDialogListener(SignatureActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.showDialog(1);
	}
}
