/*
 * Binds the plain buy-pack button. Its label template is the owning cartridge's button text, and
 * its view is looked up once under pack_button_buy_pack and then reused.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.categories.views.CardEventListener;
import agi.client.catalog.ProductList;

import android.view.View;
import android.widget.TextView;

class BuyPackButton extends AbsPackButton {
    private TextView buyPackView;
    final PackCartridge2 cartridge;

    public BuyPackButton(PackCartridge2 p, View v, CardEventListener l, ProductList pack) {
        super(v, l, pack);
        cartridge = p;
    }

    @Override
    protected String getTemplate() {
        return cartridge.getButtonText();
    }

    @Override
    protected TextView getBuyButton() {
        // The lookup runs only on first use; later calls return the cached view.
        if (buyPackView == null) {
            buyPackView = (TextView) getView().findViewById(R.id.pack_button_buy_pack);
        }
        return buyPackView;
    }

}
