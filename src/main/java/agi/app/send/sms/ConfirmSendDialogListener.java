/*
 * Positive button of dialog 91919191. saveSettings turns SMS off in SmsSettings, then
 * openSendOptions starts the send options screen and finishes the activity.
 */
package agi.app.send.sms;

import android.content.DialogInterface;

class ConfirmSendDialogListener implements DialogInterface.OnClickListener {
    final SendSmsActivity activity;

    ConfirmSendDialogListener(SendSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int whichButton)
    {
        activity.saveSettings();
        activity.openSendOptions();
    }
}
