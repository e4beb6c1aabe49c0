/*
 * On click, asks the options dialog's delegate to restore purchases, then dismisses the dialog;
 * the clicked view is unused.
 */
package agi.app.purchase;

import android.view.View;

class OptionsRestoreClickListener implements View.OnClickListener {
    final PurchaseOptionsDialogFragment fragment;
    OptionsRestoreClickListener(PurchaseOptionsDialogFragment frag) {
        fragment = frag;
    }
    @Override
    public void onClick(View v) {
        fragment.delegate.restorePurchases();
        fragment.dismiss();
    }
}
