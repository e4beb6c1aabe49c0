/*
 * Routes a share dialog outcome back to SendFacebookActivity: success to completeSend, error to
 * showSendError, cancel to cancelSend.
 */
package agi.app.send.facebook;

class ShareResultAdapter implements ShareResultListener {

	final SendFacebookActivity activity;

	ShareResultAdapter(SendFacebookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSendCancel() {
		activity.cancelSend();
	}

	@Override
	public void onSendError() {
		activity.showSendError();
	}

	@Override
	public void onSendSuccess() {
		activity.completeSend();
	}

}
