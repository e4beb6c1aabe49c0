/*
 * Receives draft listener callbacks for the checkout activity and reposts each one with
 * runOnUiThread, so onDraftLoaded or onDraftLoadFailed runs on the UI thread.
 */
package agi.app.send.print;

import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;

class DraftUpdateCallback implements DraftListener {
    final WebViewCheckoutActivity activity;

    DraftUpdateCallback(WebViewCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraftLoaded(final Draft draft) {
        activity.runOnUiThread(new DraftUpdateRunnable(this, draft));
    }

    @Override
    public void onComplete() {
        activity.runOnUiThread(new DraftFailureRunnable(this));
    }
}
