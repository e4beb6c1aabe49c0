/*
 * Opt-in button handler for EnablePushDialog: it starts a SetPushOptionTask with true, so the
 * PushClient calls run off the main thread.
 */
package agi.app.dialog;

import app.push.PushClient;

import android.content.DialogInterface;

class OptInClickListener implements DialogInterface.OnClickListener {
	final EnablePushDialog owner;
	final PushClient client;
	
	OptInClickListener(EnablePushDialog owner, PushClient client) {
		this.owner = owner;
		this.client = client;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new SetPushOptionTask(client).execute(true);
	}
}
