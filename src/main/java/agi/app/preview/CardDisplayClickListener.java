/*
 * Closes the card display as cancelled, with no result intent, whenever the view it is attached to
 * is clicked.
 */
package agi.app.preview;

import android.app.Activity;
import android.view.View;

class CardDisplayClickListener implements View.OnClickListener {

    final CardDisplayActivity activity;

    CardDisplayClickListener(CardDisplayActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View robotron) {

        activity.finishWithResult(Activity.RESULT_CANCELED, null);
    }
}
