package agi.app.cardbuilder.signature;

import android.view.View;

/**
 * Forwards clicks on the done button to the activity.
 */
class DoneClickListener implements View.OnClickListener
{
	final SignatureActivity activity;

	DoneClickListener(SignatureActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The clicked view is passed unchanged to the activity's handler.
	 */
	public void onClick(View v)
	{
		activity.onClickDoneButton(v);
	}
}
