/*
 * Saves edited text under its own key and refreshes the row summary, while keeping the edit
 * preference from storing the value itself.
 */
package agi.app.settings;

import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.widget.EditText;

/**
 * Stores the entered text in the preferences manually instead of letting the
 * preference persist it.
 */
class EditTextChangeListener implements OnPreferenceChangeListener {
	
	
	final CompatibilitySettingsActivity activity;
	final SharedPreferences preferences;
	final String key;
	final EditTextPreference editPreference;
	
	EditTextChangeListener(final CompatibilitySettingsActivity activity, final SharedPreferences preferences,  final String key, final EditTextPreference pref ){
		this.activity = activity;
		this.preferences = preferences;
		this.key =key;
		this.editPreference = pref;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, final Object newValue) {
		final EditTextPreference etp = (EditTextPreference)preference;
		EditText editText = etp.getEditText();
		// Reads the text from the dialog's EditText rather than from newValue.
		final String value =  editText.getText().toString();
		preferences.edit().putString(key, value).commit();
		activity.setSummaryIfNotEmpty(editPreference, value);
		// Returning false tells the framework not to apply or persist newValue, so the only stored
		// copy is the one committed above under key.
		return false;

	}
}
