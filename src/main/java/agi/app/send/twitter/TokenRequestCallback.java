package agi.app.send.twitter;

import agi.app.apiclient.TaskListener;

/**
 * Passes the fetched authorization URL on. A null result is dropped here without an error dialog.
 */
class TokenRequestCallback implements TaskListener
{
	final TweetPosterActivity mainActivity;

	TokenRequestCallback(final TweetPosterActivity mainActivity)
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
		if (object != null)
		{
			final String authorizationPath = (String) object;
			mainActivity.openAuthorization(authorizationPath);
		}
	}
}
