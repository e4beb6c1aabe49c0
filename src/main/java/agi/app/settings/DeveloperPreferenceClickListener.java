/*
 * Click handler that turns on developer logging through the fragment's developer preference and
 * returns true to report the click as handled.
 */
package agi.app.settings;

import android.preference.Preference;

class DeveloperPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    DeveloperPreferenceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.mDeveloperPreference.applyDevLogging();
        return true;
    }
}
