/*
 * Result of the first-product-only check that PurchaseStateCallback starts: a purchase draws the
 * unlocked state, and anything else draws the locked state.
 */
package agi.app.categories.cartridges;

import agi.account.AccountStateCallback;
import agi.client.catalog.Product3;

class PurchaseRetryCallback implements AccountStateCallback {
    final PackCartridge cartridge;

    PurchaseRetryCallback(PackCartridge cartridge) {
        this.cartridge = cartridge;
    }

    @Override
    public void onResult(Product3 product, Boolean purchased) {
        // Update the view to match the access check.
        if (purchased) {
            cartridge.showUnlocked(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
        } else {
            // No further check follows, so a failed result leaves the pack locked.
            cartridge.showLocked(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
        }
    }
}
