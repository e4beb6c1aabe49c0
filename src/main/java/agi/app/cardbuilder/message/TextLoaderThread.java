/*
 * Background thread whose only job is to post the text layout step to the UI thread, carrying the
 * activity, text size and arguments that step reads.
 */
package agi.app.cardbuilder.message;

import android.os.Bundle;

class TextLoaderThread extends Thread {
	final MessageActivity activity;
	final float textSize;
	final Bundle args;

	TextLoaderThread(MessageActivity activity, float textSize, Bundle args) {
		this.activity = activity;
		this.textSize = textSize;
		this.args = args;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new TextLayoutRunnable(this));
	}
}
