/*
 * Closes the alert from showMessage when its OK button is pressed.
 */
package com.lorsara.livegreetings.settings;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AppSettingsActivity activity;

    DismissClickListener(AppSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
