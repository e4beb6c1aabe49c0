/*
 * Toggles the fragment's push client to match a boolean preference, enabling it on true and
 * disabling it on false.
 */
package agi.app.settings;

import android.preference.Preference;

class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    PreferenceChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue must be a Boolean; returning true lets the preference keep the new value.
        boolean notify = (Boolean)newValue;
        if(notify) fragment.pushClient.enable();
        else fragment.pushClient.disable();
        return true;
    }
}
