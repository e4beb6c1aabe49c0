/*
 * ApiTask that posts a status text through the shared Twitter client and returns Boolean true, or
 * false when Twitter4J throws a TwitterException.
 */
package agi.twitter;

import agi.app.apiclient.ApiTask;
import agi.app.apiclient.TaskListener;

import twitter4j.TwitterException;

final class PostStatusTask extends ApiTask {
	final String status;

	PostStatusTask(final TaskListener listener, final String status) {
		super(listener);
		this.status = status;
	}

	@Override
	public Object loadData() {
		Boolean result;
		try {
			TwitterManager.twitter.updateStatus(status);
			result = new Boolean(true);
		} catch (TwitterException e) {
			result = new Boolean(false);
		}

		return result;
	}
}
