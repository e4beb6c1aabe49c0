/*
 * Logs the name of each SMS send callback at info level, so a send's start, success or error shows
 * up in the log.
 */
package agi.app.send.sms;

import app.util.Logger2;

class LoggingSmsSendListener implements SmsSendListener
{
	@Override
	public void onSmsSendStart()
	{
		Logger2.info("onSmsSendStart");
	}

	@Override
	public void onSmsSendSuccess()
	{
		Logger2.info("onSmsSendSuccess");
	}

	@Override
	public void onSmsSendError(final String errorMessage)
	{
		Logger2.info("onSmsSendError");
	}
}
