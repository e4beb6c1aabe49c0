/*
 * Any item of the dialog removes dialog 102 from the activity, whichever button was pressed.
 */
package agi.app.cardbuilder;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final BaseRendererActivity activity;

    DismissDialogListener(BaseRendererActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        activity.removeDialog(102);
    }
}
