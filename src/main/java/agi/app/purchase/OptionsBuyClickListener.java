/*
 * On click, asks the options dialog's delegate to purchase the dialog option's sku, then dismisses
 * the dialog.
 */
package agi.app.purchase;

import android.view.View;

class OptionsBuyClickListener implements View.OnClickListener {
    final PurchaseOptionsDialogFragment fragment;
    OptionsBuyClickListener(PurchaseOptionsDialogFragment frag) {
        fragment = frag;
    }
    @Override
    public void onClick(View v) {
        fragment.delegate.purchase(fragment.option.sku);
        fragment.dismiss();
    }
}
