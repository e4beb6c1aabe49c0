/*
 * Fills the non-clickable purchased text from the cartridge's purchased_text template, using the
 * second entry of the pack's products as its product; the text view is found once and cached.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.categories.views.CardEventListener;
import agi.client.catalog.Product3;
import agi.client.catalog.ProductList;

import android.view.View;
import android.widget.TextView;

class PurchasedTextButton extends AbsPackButton {
    private TextView purchasedView;
    final PackCartridge2 cartridge;

    public PurchasedTextButton(PackCartridge2 p, View v, CardEventListener l, ProductList pack) {
        super(v, l, pack);
        cartridge = p;
    }

    @Override
    protected String getTemplate() {
        return cartridge.purchasedText2;
    }

    @Override
    protected boolean isClickable() {
        return false;
    }
    
    @Override
    protected Product3 getFirstProduct() {
        // Index 1 is the second product, so a list with fewer than two entries throws here.
        return getProducts().get(1);
    }

    @Override
    protected TextView getBuyButton() {
        if (purchasedView == null) {
            purchasedView = (TextView) getView().findViewById(R.id.pack_purchased_text);
        }
        return purchasedView;
    }
}
