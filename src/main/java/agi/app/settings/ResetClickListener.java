/*
 * When its preference is tapped, clears the activity's session, pending services and database
 * caches and reports the click as handled.
 */
package agi.app.settings;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class ResetClickListener implements OnPreferenceClickListener{
	final CompatibilitySettingsActivity activity;

	ResetClickListener(final CompatibilitySettingsActivity act){
		this.activity = act;		
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.clearCaches();
		return true;
	}
	
}
