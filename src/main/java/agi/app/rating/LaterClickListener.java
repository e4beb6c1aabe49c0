/*
 * Neutral button handler: it removes the rating dialog and calls markRated, resetting the launch
 * count so the rated threshold governs the next prompt.
 */
package agi.app.rating;

import android.content.DialogInterface;

class LaterClickListener implements DialogInterface.OnClickListener {
    final RatingDialog dialog;
    
    LaterClickListener(RatingDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	this.dialog.activity.removeDialog(10009);
	this.dialog.markRated();
    }
}
