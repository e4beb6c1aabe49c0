/*
 * Click handler that reports the button's first product to the button's card listener as the
 * selected card.
 */
package agi.app.categories.cartridges;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final AbsPackButton button;

    BuyClickListener(AbsPackButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        button.holder2.onCardSelected(button.getFirstProduct());
    }
}
