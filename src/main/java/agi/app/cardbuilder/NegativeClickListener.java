/*
 * Forwards a dialog's negative button click to EditAlertDialogFragment.onNegativeClick, ignoring
 * which dialog and button raised it.
 */
package agi.app.cardbuilder;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final EditAlertDialogFragment fragment;

    NegativeClickListener(EditAlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.onNegativeClick();
    }
}
