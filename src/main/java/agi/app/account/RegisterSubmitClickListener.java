/*
 * Click handler that opens the privacy policy through the register activity it holds.
 */
package agi.app.account;

import android.view.View;

class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;
    RegisterSubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.openPrivacyPolicy();
    }
}
