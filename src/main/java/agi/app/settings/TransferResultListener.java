/*
 * Export callback that shows a short toast saying whether the database transfer succeeded or
 * failed; the start event is ignored.
 */
package agi.app.settings;

import agi.apiclient.ExportCallback;

import android.widget.Toast;

class TransferResultListener implements ExportCallback {
	final CompatibilitySettingsActivity activity;
	
	TransferResultListener(final CompatibilitySettingsActivity activity){
		this.activity = activity;
	}


	@Override
	public void onStart() {
		// nothing to do.
	}

	@Override
	public void onFinish(boolean success) {
		// The toasts use the base context of the activity passed in.
		if (success) Toast.makeText(activity.getBaseContext(), "Transfer successful!", Toast.LENGTH_SHORT).show();
		else Toast.makeText(activity.getBaseContext(), "Transfer failed", Toast.LENGTH_SHORT).show();
	}	
}
