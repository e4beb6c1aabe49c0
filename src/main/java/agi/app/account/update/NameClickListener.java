/*
 * Set on the name screen's submit button, it turns each click into onDone, which validates the
 * typed names and sends the update.
 */
package agi.app.account.update;

import android.view.View;

class NameClickListener implements View.OnClickListener {

    final UpdateUserNameActivity mActivity;

    NameClickListener(UpdateUserNameActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        this.mActivity.onDone();
    }
}
