/*
 * Turns SMS sent-result broadcasts into calls on an SmsFragment's listener. The fragment's
 * listener, pendingSends counter and attachment state are all shared with this receiver. Each OK
 * result counts pendingSends down and reports success only when the counter reaches zero. Each
 * failure code reports its own message at once.
 */
package agi.app.send.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class SmsSendReceiver extends BroadcastReceiver
{

	final SmsFragment fragment;

	SmsSendReceiver(final SmsFragment fragmentReference)
	{
		this.fragment = fragmentReference;
	}

	@Override
	public void onReceive(final Context context, final Intent intent)
	{
		// Results are dropped while the fragment has no listener, is detached, or its activity is
		// gone or finishing, so no callback reaches a dead screen.
		if (fragment.listener != null && fragment.isAdded() &&
				fragment.getActivity() != null && !fragment.getActivity().isFinishing())
		{
			// Result codes not listed below are ignored, and the error cases leave pendingSends
			// unchanged.
			switch (getResultCode())
			{
				// Success
				case Activity.RESULT_OK:
					// Each number sends its own SMS_SENT; the batch succeeds once, on the last one.
					if (--fragment.pendingSends == 0)
					{
						// With pendingSends at 2, the first OK result leaves 1 and the second
						// reaches 0, which calls onSmsSendSuccess exactly once.
						fragment.listener.onSmsSendSuccess();
					}
					break;
				// Canceled
				case Activity.RESULT_CANCELED:
					fragment.listener.onSmsSendError("Sms canceled.");
					break;
				// Generic failure
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
					fragment.listener.onSmsSendError("Generic failure.");
					break;
				// No service
				case SmsManager.RESULT_ERROR_NO_SERVICE:
					fragment.listener.onSmsSendError("No service.");
					break;
				// Null PDU
				case SmsManager.RESULT_ERROR_NULL_PDU:
					fragment.listener.onSmsSendError("Null PDU.");
					break;
				// Radio off
				case SmsManager.RESULT_ERROR_RADIO_OFF:
					fragment.listener.onSmsSendError("Radio off.");
					break;
			}

		}
	}

}
