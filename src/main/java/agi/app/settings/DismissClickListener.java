/*
 * Dialog button handler that only closes the dialog it was clicked in; it does not use the stored
 * activity.
 */
package agi.app.settings;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class DismissClickListener implements OnClickListener  {	
	final CompatibilitySettingsActivity activity;
	DismissClickListener(final CompatibilitySettingsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
