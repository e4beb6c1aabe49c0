/*
 * Carries the text and save bundle for a page-one submit; run only posts ValidationUiRunnable to
 * the UI thread, where the card is updated and saved.
 */
package agi.app.cardbuilder.message;

import android.os.Bundle;

class ValidationThread extends Thread {
    final EnterMessageActivity activity;
    final String text;
    final Bundle bundle;

    ValidationThread(EnterMessageActivity activity, String text, Bundle bundle) {
        this.activity = activity;
        this.text = text;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ValidationUiRunnable(this));
    }
}
