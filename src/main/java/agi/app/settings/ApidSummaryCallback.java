/*
 * Receives the push registration id for the settings fragment, shows it as the summary of the
 * given preference and makes that preference copy it on tap.
 */
package agi.app.settings;

import app.push.PushClient.Identifier;
import app.push.RegistrationCallback;

import android.preference.Preference;

class ApidSummaryCallback implements RegistrationCallback{
	final SettingsFragment fragment;
	final Preference preference;
	ApidSummaryCallback(SettingsFragment fragment, Preference apidSummary){
		this.fragment = fragment;
		this.preference = apidSummary;
	}

	@Override
	public void onIdRetrieved(Identifier identifier, String id) {
				preference.setSummary(id);
				// The copy listener is attached only after an id has arrived, so the row has
				// nothing to copy before then.
				preference.setOnPreferenceClickListener(new ApidCopyClickListener(this));
	}
	
}
