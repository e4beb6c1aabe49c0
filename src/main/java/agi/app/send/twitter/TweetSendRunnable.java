/*
 * Calls sendTweet with the activity's current imageUrl when run; setImage queues it on the UI
 * thread.
 */
package agi.app.send.twitter;

class TweetSendRunnable implements Runnable
{
	final TweetPosterActivity mainActivity;

	TweetSendRunnable(final TweetPosterActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}

	@Override
	public void run()
	{
		mainActivity.sendTweet(mainActivity.imageUrl);
	}
}
