/*
 * Opens the privacy policy page on click by asking the binder's UrlBuilder for the page intent and
 * starting it from the held activity.
 */
package agi.app.helpers;

import agi.app.helpers.UrlBuilder.WebViewPage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PrivacyClickListener implements View.OnClickListener {
    final PrivacyLinkBinder binder;
    final Activity activity;

    PrivacyClickListener(PrivacyLinkBinder binder, Activity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = binder.urlBuilder.buildPageIntent(WebViewPage.PRIVACY_POLICY);
        // setFlags replaces all flags on the intent with FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
