/*
 * Positive button handler: it removes the rating dialog, opens the store through StoreIntents, and
 * then sets the dismissed flag so the prompt stops appearing.
 */
package agi.app.rating;

import agi.app.store.StoreIntents;

import android.content.DialogInterface;

class RateClickListener implements DialogInterface.OnClickListener {
    final RatingDialog dialog;
    
    RateClickListener(RatingDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	this.dialog.activity.removeDialog(10009);
	StoreIntents.openStore(this.dialog.activity);
	this.dialog.settings.setDialogDismissed();
    }
}
