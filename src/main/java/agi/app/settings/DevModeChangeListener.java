/*
 * Reacts to the developer push toggle by running DevModeTask with the new value, so the push
 * client is enabled or disabled off the UI thread.
 */
package agi.app.settings;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;

class DevModeChangeListener implements OnPreferenceChangeListener {
	
	final CompatibilitySettingsActivity activity;
	DevModeChangeListener(final CompatibilitySettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, final Object newValue) {
		new DevModeTask(this, newValue).execute();
		// Returning true lets the preference store the new value right away, before the task
		// finishes.
		return true;
	}
	
}
