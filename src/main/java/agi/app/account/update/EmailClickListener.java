/*
 * Routes each click on the view it is set on straight to the held email update activity's onDone
 * method.
 */
package agi.app.account.update;

import android.view.View;

class EmailClickListener implements View.OnClickListener {

    final UpdateUserEmailActivity mActivity;

    EmailClickListener(UpdateUserEmailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.onDone();
    }
}
