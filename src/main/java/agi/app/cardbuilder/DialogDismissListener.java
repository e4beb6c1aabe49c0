/*
 * Dialog click listener that removes dialog 102 and then relaunches the activity's editor,
 * whichever button was pressed.
 */
package agi.app.cardbuilder;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final private BaseRendererActivity activity;

    DialogDismissListener(BaseRendererActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        activity.removeDialog(102);
        activity.relaunchEditor();
    }
}
