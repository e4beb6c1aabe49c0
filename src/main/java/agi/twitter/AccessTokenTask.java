/*
 * ApiTask that exchanges the shared request token and the user's verifier for an access token,
 * then installs that token on the shared Twitter client and saves it through TwitterManager.
 */
package agi.twitter;

import agi.app.apiclient.ApiTask;
import agi.app.apiclient.TaskListener;

import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;

final class AccessTokenTask extends ApiTask {
	final String verifier;

	AccessTokenTask(final TaskListener listener, final String verifier) {
		super(listener);
		this.verifier = verifier;
	}

	@Override
	public Object loadData() {
		Boolean result;

		try {
			final AccessToken oauthAccessToken = TwitterManager.twitter
					.getOAuthAccessToken(TwitterManager.requestToken, verifier);
			TwitterManager.twitter.setOAuthAccessToken(oauthAccessToken);
			TwitterManager.saveAccessToken(oauthAccessToken);
			// Boolean true is returned only when the exchange, the install and the save all
			// complete. A TwitterException yields false and the exception itself is dropped.
			result = new Boolean(true);
		} catch (TwitterException e) {
			result = new Boolean(false);
		}

		return result;
	}
}
