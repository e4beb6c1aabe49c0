/*
 * Click handler that opens the app's settings through the fragment and returns true so the click
 * counts as handled.
 */
package agi.app.settings;

import android.preference.Preference;

class SettingsClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    SettingsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.openAppSettings();
        return true;
    }
}
