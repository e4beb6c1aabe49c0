/*
 * Access-check result for an entitlement pack's second product. A purchase draws the purchased
 * state and stops. Otherwise it draws the owned state for a free product with a store SKU, or else
 * the buy button, and then checks the first product through checkFirstProductOnly.
 */
package agi.app.categories.cartridges;

import agi.account.AccountState;
import agi.account.AccountStateCallback;
import agi.client.catalog.Product3;

class PurchaseStateCallback implements AccountStateCallback {
    final PackCartridge cartridge;
    final AccountState account;

    PurchaseStateCallback(PackCartridge cartridge, AccountState account) {
        this.cartridge = cartridge;
        this.account = account;
    }

    @Override
    public void onResult(Product3 product, Boolean purchased) {
        // Update the view to match the access check.
        // The buttons update once prices are loaded.
        if (purchased) {
            cartridge.showPurchased(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
        } else if (product != null && product.hasAppstoreSku() && product.isFree()) {
            cartridge.showOwned(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
            // The follow-up check reuses the account this check was given, and its
            // PurchaseRetryCallback then draws locked or unlocked over this state.
            cartridge.checkFirstProductOnly(account);
        } else {
            cartridge.showBuyButton(cartridge.inflateView(cartridge.slot.getGroup()), cartridge.pack, cartridge.holder);
            cartridge.checkFirstProductOnly(account);
        }
    }
}
