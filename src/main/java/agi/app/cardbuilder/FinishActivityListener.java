/*
 * Finishes the card builder activity from a dialog button, whichever button it is.
 */
package agi.app.cardbuilder;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    final CardBuilderActivity activity;

    FinishActivityListener(CardBuilderActivity cardBuilderActivity) {
        activity = cardBuilderActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
