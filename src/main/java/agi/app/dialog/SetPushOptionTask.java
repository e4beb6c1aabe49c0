/*
 * AsyncTask that applies the push choice off the main thread: a true first parameter calls enable,
 * false calls disable, and both then call dismissDialog.
 */
package agi.app.dialog;

import app.push.PushClient;

import android.os.AsyncTask;

final class SetPushOptionTask extends AsyncTask<Boolean, Void, Void> {
	private final PushClient client;

	
	public SetPushOptionTask(PushClient client) {
		this.client = client;
	}
	
	@Override
	protected Void doInBackground(Boolean... params) {
		if (params[0])
		{
			client.enable();
			client.dismissDialog();
		}
		else
		{
			client.disable();
			client.dismissDialog();
		}

		return null;
	}
}
