/*
 * Access-check result for a super pack's first product that picks which pair of view states to
 * draw. A purchase draws unlocked plus owned, a free product with a store SKU draws locked plus
 * owned, and anything else draws locked plus a buy button.
 */
package agi.app.categories.cartridges;

import agi.account.AccountStateCallback;
import agi.client.catalog.Product3;

class PurchaseCallback implements AccountStateCallback {
    final PackCartridge cartridge;

    PurchaseCallback(PackCartridge cartridge) {
        this.cartridge = cartridge;
    }

    @Override
    public void onResult(Product3 product, Boolean purchased) {
        // Update the view to match the access check.
        // The buttons update once prices are loaded.
        if (purchased) {
            // inflateView builds the layout only once, so both calls get the same view. The slot
            // must already be set by attach or refresh.
            cartridge.showUnlocked(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
            cartridge.showOwned(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
        } else if (product.hasAppstoreSku() && product.isFree()) {
            cartridge.showLocked(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
            cartridge.showOwned(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
        } else {
            cartridge.showLocked(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
            cartridge.showBuyButton(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
        }
    }
}
