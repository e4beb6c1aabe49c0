/*
 * Follows a draft's save-and-notify progress for TweetPosterActivity. The redirect hands the
 * artwork and thumbnail URIs to setImage, which queues the tweet. The start, redirect and finish
 * steps each reset tweetSource to empty, so getTweetSource falls back to its default.
 */
package agi.app.send.twitter;

import agi.apiclient.client.ECardCallback;
import agi.apiclient.content.ECard;

import android.net.Uri;

class PostProgressCallback implements ECardCallback
{
	final TweetPosterActivity mainActivity;

	PostProgressCallback(final TweetPosterActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}

	@Override
	public void onRedirect(final Uri artworkPath, final Uri thumbPath)
	{
		mainActivity.setImage(artworkPath, thumbPath);
		((TweetPosterActivity) mainActivity).tweetSource = "";
	}

	@Override
	public void onStart()
	{
		((TweetPosterActivity) mainActivity).tweetSource = "";
	}

	@Override
	public void onFinish()
	{
		((TweetPosterActivity) mainActivity).tweetSource = "";
	}

	@Override
	public void onECardLoaded(ECard card)
	{
		// do nothing
	}
}
