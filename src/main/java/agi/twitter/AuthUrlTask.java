/*
 * ApiTask that yields the Twitter authorization URL, or null when Twitter4J throws a
 * TwitterException.
 */
package agi.twitter;

import agi.app.apiclient.ApiTask;
import agi.app.apiclient.TaskListener;

import twitter4j.TwitterException;

final class AuthUrlTask extends ApiTask {

	AuthUrlTask(final TaskListener listener) {
		super(listener);
	}

	@Override
	public Object loadData() {
		String authUrl = null;
		try {
			// The request token is fetched only once and then reused from TwitterManager, so
			// AccessTokenTask later exchanges this same token; logout clears it.
			if (TwitterManager.requestToken == null) {
				TwitterManager.requestToken = TwitterManager.twitter
						.getOAuthRequestToken(TwitterManager.callbackUrl);
			}
			authUrl = TwitterManager.requestToken.getAuthorizationURL();
		} catch (TwitterException e) {
			authUrl = null;
		}
		return authUrl;
	}
}
