/*
 * Set on the password screen's update view, it turns each click into onDone, which signs in first
 * or updates directly.
 */
package agi.app.account.update;

import android.view.View;

class PasswordClickListener implements View.OnClickListener {

    final UpdateUserPasswordActivity mActivity;

    PasswordClickListener(UpdateUserPasswordActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.onDone();
    }
}
