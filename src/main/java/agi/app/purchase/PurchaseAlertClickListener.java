/*
 * Dialog click handler that forwards every click it receives to the callback's onConfirm, whatever
 * button index arrives; onCancel is never called from here.
 */
package agi.app.purchase;

import android.content.DialogInterface;

class PurchaseAlertClickListener implements DialogInterface.OnClickListener
{
    final PurchaseAlertDialogFragment fragment;
    final PurchaseAlertCallback listener;

    PurchaseAlertClickListener(PurchaseAlertDialogFragment fragment, PurchaseAlertCallback listener)
    {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        listener.onConfirm();
    }
}
