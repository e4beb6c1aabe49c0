/*
 * Click handler that passes the options dialog's current selection value to the dialog's listener
 * and then dismisses the dialog.
 */
package agi.app.purchase;

import android.view.View;

class PurchaseOptionsClickListener implements View.OnClickListener
{
    final PurchaseOptionsDialogFragment fragment;

    PurchaseOptionsClickListener(PurchaseOptionsDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.listener.onSelected(fragment.selection.value);

        fragment.dismiss();
    }
}
