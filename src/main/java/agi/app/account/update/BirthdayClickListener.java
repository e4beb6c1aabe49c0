/*
 * Routes each click on the view it is set on straight to the held birthday update activity's
 * onDone method.
 */
package agi.app.account.update;

import android.view.View;

class BirthdayClickListener implements View.OnClickListener {

    final UpdateUserBirthdayActivity mActivity;

    BirthdayClickListener(UpdateUserBirthdayActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.onDone();
    }
}
