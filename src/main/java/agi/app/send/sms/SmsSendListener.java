/*
 * Callbacks for an SMS send's start, success and failure, where a failure also carries a text
 * message.
 */
package agi.app.send.sms;

public interface SmsSendListener
{
	public void onSmsSendStart();

	public void onSmsSendSuccess();

	public void onSmsSendError(final String errorMessage);
}
