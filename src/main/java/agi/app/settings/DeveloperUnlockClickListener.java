/*
 * When its preference is tapped, applies developer logging again through the activity's
 * DeveloperSettings, so the logger state matches the build mode and the stored flag.
 */
package agi.app.settings;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class DeveloperUnlockClickListener implements OnPreferenceClickListener {
	
	final CompatibilitySettingsActivity activity;
	DeveloperUnlockClickListener(final CompatibilitySettingsActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.mDeveloperPreference.applyDevLogging();
		return true;
	}
}
