/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored activity
 * reference is never read.
 */
package agi.app.cardbuilder.signature;

import android.content.DialogInterface;

/**
 * Dismisses dialog
 */
class CancelDialogListener implements DialogInterface.OnClickListener
{
	final SignatureActivity activity;

	CancelDialogListener(SignatureActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
