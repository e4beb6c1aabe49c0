/*
 * Negative button handler: it removes the rating dialog from its activity and sets the dismissed
 * flag, after which canShowDialog returns false.
 */
package agi.app.rating;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final RatingDialog dialog;
    
    DismissClickListener(RatingDialog dialog) { this.dialog = dialog; }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
	this.dialog.activity.removeDialog(10009);
	this.dialog.settings.setDialogDismissed();
    }
}
