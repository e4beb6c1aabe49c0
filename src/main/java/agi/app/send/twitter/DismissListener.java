/*
 * Dialog button handler that closes the dialog whose button was clicked; showErrorDialog attaches
 * it to the OK button.
 */
package agi.app.send.twitter;

import android.content.DialogInterface;

class DismissListener implements android.content.DialogInterface.OnClickListener
{
	final TweetPosterActivity mainActivity;

	DismissListener(final TweetPosterActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		dialogInterface.dismiss();
	}
}
