/*
 * Receives the push registration id for the compatibility settings activity, shows it in the given
 * preference's summary and makes a tap on that preference copy it through CopyApidClickListener.
 */
package agi.app.settings;

import app.push.PushClient.Identifier;
import app.push.RegistrationCallback;

import android.preference.Preference;

class PushApidCallback implements RegistrationCallback {
    final CompatibilitySettingsActivity activity;
    final Preference preference;

    PushApidCallback(CompatibilitySettingsActivity activity, Preference preference) {
        this.activity = activity;
        this.preference = preference;
    }


    @Override
    public void onIdRetrieved(Identifier identifier, String id) {
        preference.setSummary(id);
        // The copy listener is installed only after an id has arrived.
        preference.setOnPreferenceClickListener(new CopyApidClickListener(this));
    }
}
