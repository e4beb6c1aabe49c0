/*
 * Forwards a dialog's positive button click to EditAlertDialogFragment.onPositiveClick, ignoring
 * which dialog and button raised it.
 */
package agi.app.cardbuilder;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final EditAlertDialogFragment fragment;

    PositiveClickListener(EditAlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.onPositiveClick();
    }
}
