/*
 * When the preference is tapped, exports the app database, whose name and path come from string
 * resources, and closes the activity straight away.
 */
package agi.app.settings;

import agi.app.R;
import agi.apiclient.DatabaseExporter;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class TransferClickListener implements OnPreferenceClickListener {

	final CompatibilitySettingsActivity activity;
	TransferClickListener(final CompatibilitySettingsActivity act){
		this.activity = act;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		String dbName = activity.getResources().getString(R.string.agiclient_db_name);
		String dbPath = activity.getResources().getString(R.string.agiclient_db_path);

		new DatabaseExporter(activity, dbPath, dbName).
		exportDatabase( new TransferResultListener(activity));
		// Finishes without waiting for the export; TransferResultListener later reports the
		// outcome with a toast.
		activity.finish();
		return true;
	}
	
}
