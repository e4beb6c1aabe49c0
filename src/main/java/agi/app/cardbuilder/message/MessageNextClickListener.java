/*
 * Sends clicks on the resize screen's next button to onClickNextButton, which stores the size and
 * loads the text.
 */
package agi.app.cardbuilder.message;

import android.view.View;

class MessageNextClickListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageNextClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClickNextButton();
    }
}
