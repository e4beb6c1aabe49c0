/*
 * Passes the outcome of the Facebook share dialog on to a ShareResultListener. Cancel, error and
 * success map one to one, and the exception and share result are not passed on.
 */
package agi.app.send.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class ShareDialogCallback implements FacebookCallback<Sharer.Result> {

	final ShareDialogTarget target;
	final ShareResultListener listener;

	ShareDialogCallback(ShareDialogTarget target, ShareResultListener listener) {
		this.target = target;
		this.listener = listener;
	}

	@Override
	public void onCancel() {
		listener.onSendCancel();
	}

	@Override
	public void onError(FacebookException arg0) {
		listener.onSendError();
	}

	@Override
	public void onSuccess(Sharer.Result result) {
		listener.onSendSuccess();
	}

}
