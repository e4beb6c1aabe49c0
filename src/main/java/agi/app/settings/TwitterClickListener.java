/*
 * Toggles the Twitter session from a preference row. When logged in, it logs out, resets the row
 * title and confirms; otherwise it initializes the manager and fetches an authorization URL, which
 * TwitterAuthCallback handles when it arrives.
 */
package agi.app.settings;

import agi.app.R;
import agi.app.apiclient.TaskListener;
import agi.twitter.TwitterManager;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class TwitterClickListener implements OnPreferenceClickListener{

	final CompatibilitySettingsActivity activity;
	final Preference loginPreference;
	TwitterClickListener(CompatibilitySettingsActivity activity, Preference loginPreference){
		this.activity = activity;
		this.loginPreference =loginPreference;
	}


	@Override
	public boolean onPreferenceClick(Preference preference) {
		if (TwitterManager.getInstance2().isLoggedIn()){
			TwitterManager.getInstance2().logout(activity);
			activity.showLoginTitle(loginPreference);
			activity.showMessage(R.string.twitter_logout_success_message);
		} else {
			// init runs before fetchAuthUrl on every login attempt.
			TwitterManager.getInstance2().init(activity);
			TwitterManager.getInstance2().fetchAuthUrl(createAuthCallback());
		}
		// The click is reported as handled whichever branch ran.
		return true;
	}

	private TaskListener createAuthCallback() {
		return new TwitterAuthCallback(this);
	}
	
}
