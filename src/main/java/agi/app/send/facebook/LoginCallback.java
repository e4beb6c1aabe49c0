/*
 * Receives the Facebook login result for SendFacebookActivity. A success that carries an access
 * token continues with sendCard. An error is logged and reported through the activity's reporter,
 * and a cancel is only logged.
 */
package agi.app.send.facebook;

import app.util.Logger2;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class LoginCallback implements FacebookCallback<LoginResult> {

	final SendFacebookActivity activity;

	LoginCallback(SendFacebookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		Logger2.info("LoginManager FacebookCallback onCancel");
	}

	@Override
	public void onError(FacebookException error) {
		String s = String
				.format("Facebook login failure: %s ", error.getMessage());
		activity.mReporter.reportException(s, false);
		Logger2.error(s);
	}

	@Override
	public void onSuccess(LoginResult result) {
		LoginResult loginResult = result;
		// A success without a token does nothing, so the send never starts.
		if (loginResult.getAccessToken() != null) {
			Logger2.info("LoginManager FacebookCallback onSuccess");
			activity.sendCard();
		}
	}

}
