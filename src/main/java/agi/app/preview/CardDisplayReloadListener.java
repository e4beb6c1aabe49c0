/*
 * On click, finishes the card display with RESULT_OK and hands back the activity's own launch
 * intent as the result data.
 */
package agi.app.preview;

import android.app.Activity;
import android.view.View;

class CardDisplayReloadListener implements View.OnClickListener {

    final CardDisplayActivity activity;

    CardDisplayReloadListener(CardDisplayActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View robotron) {

        activity.finishWithResult(Activity.RESULT_OK, activity.getIntent());
    }
}
