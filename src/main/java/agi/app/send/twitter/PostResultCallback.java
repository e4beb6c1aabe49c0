/*
 * Handles the Boolean result of posting the tweet. The message dialog from showPostResult is
 * dismissed first in either case. Then success opens the send confirmation and failure shows the
 * post error dialog.
 */
package agi.app.send.twitter;

import agi.app.R;
import agi.app.apiclient.TaskListener;
import agi.app.dialog.MessageDialogFragment;

class PostResultCallback implements TaskListener
{
	final TweetPosterActivity mainActivity;

	PostResultCallback(final TweetPosterActivity mainActivity)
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
		MessageDialogFragment.dismissLater(mainActivity.getSupportFragmentManager());
		final boolean success = (Boolean) object;
		if (success)
		{
			mainActivity.openConfirmation();
		}
		else
		{
			mainActivity.showErrorDialog(R.string.twitter_post_tweet_error_message);
		}
	}
}
