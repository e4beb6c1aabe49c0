/*
 * Callbacks for a share dialog outcome: success, error or cancel.
 */
package agi.app.send.facebook;

public interface ShareResultListener {

	void onSendSuccess();

	void onSendError();

	void onSendCancel();

}
