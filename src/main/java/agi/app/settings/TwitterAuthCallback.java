/*
 * Receives the Twitter authorization URL fetched by TwitterClickListener and either opens the
 * authorization screen with it or reports the failure.
 */
package agi.app.settings;

import agi.app.R;
import agi.app.apiclient.TaskListener;
import agi.twitter.auth.TwitterAuthorizationActivity;

import android.content.Intent;

class TwitterAuthCallback implements TaskListener {
	final TwitterClickListener listener;
	TwitterAuthCallback(TwitterClickListener listener){
		this.listener = listener;
	}
	@Override
	public void onStart() {		
	}
	
	@Override
	public void onResult(Object result) {
		// The result is cast to String; a result of any other type fails here.
		handleAuthUrl((String) result);
	}	
	
	private void handleAuthUrl(String authUrl) {
		// A null URL means the fetch failed: the user sees an error message and the row title is
		// reset through showLoginTitle.
		if (authUrl != null){
			Intent intent = new Intent(listener.activity, TwitterAuthorizationActivity.class);
			intent.putExtra("AUTH_URL", authUrl);
			// Started for a result with request code 7 through the activity's delegate.
			listener.activity.mActivityDelegate.startActivityForResult(listener.activity, intent, 7);			
		} else {
 			listener.activity.showMessage(R.string.twitter_login_error_message);
			listener.activity.showLoginTitle(listener.loginPreference);
		}
	}
}
