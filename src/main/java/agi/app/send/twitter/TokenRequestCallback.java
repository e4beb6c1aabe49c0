package agi.app.send.twitter;

import agi.app.apiclient.TaskListener;

/**
 * Passes the fetched authorization URL on. A null result, a failed fetch, reaches openAuthorization's
 * error dialog.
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
		final String authorizationPath = (String) object;
		mainActivity.openAuthorization(authorizationPath);
	}
}
