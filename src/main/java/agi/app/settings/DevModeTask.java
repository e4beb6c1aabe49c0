/*
 * Background task that turns the activity's push client on or off, depending on the Boolean value
 * it was created with.
 */
package agi.app.settings;

import android.os.AsyncTask;

class DevModeTask extends AsyncTask<Void, Void, Void> {

	final DevModeChangeListener listener;
	final Object value;
	DevModeTask(final DevModeChangeListener listener,final Object value){
		this.listener = listener;
		this.value = value;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// The value comes from a preference change and is cast to Boolean; any other type fails
		// here.
		if ((Boolean)value) {
			listener.activity.pushClient.enable();
		} else {
			listener.activity.pushClient.disable();
		}
		return null;
	}
}
