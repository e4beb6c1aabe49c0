/*
 * Binds the super-pack button, which prices the pack's second product rather than its first and
 * labels itself with the cartridge's parent button text; its text view is looked up once and
 * cached.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.categories.views.CardEventListener;
import agi.client.catalog.Product3;
import agi.client.catalog.ProductList;

import android.view.View;
import android.widget.TextView;

class BuySuperPackButton extends AbsPackButton {
    private TextView buySuperPackView;
    final PackCartridge2 cartridge;

    public BuySuperPackButton(PackCartridge2 p, View v, CardEventListener l, ProductList pack) {
        super(v, l, pack);
        cartridge = p;
    }

    @Override
    protected Product3 getFirstProduct() {
        return getPack().getSecond();
    }

    @Override
    protected String getTemplate() {
        // This stays empty until PackCartridge2.loadTemplate reads a parent_button_text item.
        return cartridge.parentButtonText;
    }

    @Override
    protected TextView getBuyButton() {
        if (buySuperPackView == null) {
            buySuperPackView = (TextView) getView().findViewById(R.id.pack_button_buy_superpack);
        }
        return buySuperPackView;
    }

}
