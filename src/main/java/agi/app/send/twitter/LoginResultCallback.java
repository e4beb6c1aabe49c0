/*
 * Receives the Boolean outcome of the Twitter access-token fetch: success moves the activity on to
 * onPrepareUpload, and failure shows the login error dialog.
 */
package agi.app.send.twitter;

import agi.app.R;
import agi.app.apiclient.TaskListener;

class LoginResultCallback implements TaskListener
{
	final TweetPosterActivity mainActivity;

	LoginResultCallback(final TweetPosterActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}

	@Override
	public void onStart()
	{
	}

	@Override
	public void onResult(final Object object)
	{
		// A non-Boolean result throws ClassCastException, and a null one throws
		// NullPointerException on unboxing.
		final boolean success = (Boolean) object;
		if (success)
		{
			mainActivity.onPrepareUpload();
		}
		else
		{
			mainActivity.showErrorDialog(R.string.twitter_login_error_message);
		}
	}
}
