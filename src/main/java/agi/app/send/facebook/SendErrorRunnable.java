/*
 * Handles an upload error on the UI thread. It logs and reports text such as "Card send error: "
 * followed by error.toString(), re-enables the send buttons and shows the error alert.
 */
package agi.app.send.facebook;

import agi.app.send.CardSenderFragment.Error;
import app.util.Logger2;

class SendErrorRunnable implements Runnable {

	final SendFacebookActivity activity;
	final Error error;

	SendErrorRunnable(SendFacebookActivity activity, Error error) {
		this.activity = activity;
		this.error = error;
	}

	@Override
	public void run() {
		String errorString = String
				.format("Card send error: %s", this.error.toString());
		Logger2.error(errorString);
		activity.mReporter.reportException(errorString, false);
		activity.setButtonsEnabled(true);
		activity.showSendError();
	}

}
