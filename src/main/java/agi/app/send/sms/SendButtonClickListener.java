/*
 * Forwards clicks on the SMS fragment's send button to SendSmsFragment.onSendClicked, which shows
 * the permission request snackbar.
 */
package agi.app.send.sms;

import android.view.View;

class SendButtonClickListener implements View.OnClickListener {
        final SendSmsFragment fragment;

        SendButtonClickListener(SendSmsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(final View view)
        {
            fragment.onSendClicked();
        }
}
