/*
 * Inventory callback for a locked pack that is not a super pack: it shows the first product's
 * banner image, then fills the banner button's prices.
 */
package agi.app.categories.cartridges;

import agi.app.purchase.InventoryListener;
import agi.client.catalog.Product3;
import com.android.vending.billing.util.SkuDetails;

import android.view.View;

import java.util.Map;

class BannerPriceListener implements InventoryListener {
    final PackBannerCartridge banner;
    final View inflated;
    final Product3 first;
    final PackButtonContract button;

    BannerPriceListener(PackBannerCartridge banner, View inflated, Product3 first, PackButtonContract button) {
        this.banner = banner;
        this.inflated = inflated;
        this.first = first;
        this.button = button;
    }

    @Override
    public void onInventoryLoaded(Map<String, SkuDetails> inventory) {
        // Super packs get nothing here; ButtonPriceListener and BannerCartridgePriceListener draw
        // them.
        if (!banner.isSuperPack()) {
            banner.setPackImage(inflated, first);

            button.applyPrices(inventory);
        }
    }
}
