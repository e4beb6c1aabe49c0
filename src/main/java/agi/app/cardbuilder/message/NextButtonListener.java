/*
 * Submits the typed message when the entry screen's next button is clicked, the same path as the
 * keyboard send action.
 */
package agi.app.cardbuilder.message;

import android.view.View;

class NextButtonListener implements View.OnClickListener {
    final EnterMessageActivity activity;

    NextButtonListener(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitMessage();
    }
}
