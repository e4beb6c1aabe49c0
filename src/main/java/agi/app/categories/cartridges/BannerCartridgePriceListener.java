/*
 * Inventory callback for a pack's owned state that acts only on super packs. Without prices it
 * hides the whole cartridge root; with prices it fills the header button and replaces the banner
 * image with the purchased text.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.purchase.InventoryListener;
import agi.client.catalog.Product3;
import com.android.vending.billing.util.SkuDetails;

import android.view.View;

import java.util.Map;

/**
 * Update the header button and the purchased text of a super pack once prices are loaded.
 */
class BannerCartridgePriceListener implements InventoryListener {
    final PackBannerCartridge banner;
    final PackButtonContract button;
    final View inflated;
    final Product3 first;

    BannerCartridgePriceListener(PackBannerCartridge banner, PackButtonContract button, View inflated, Product3 first) {
        this.banner = banner;
        this.button = button;
        this.inflated = inflated;
        this.first = first;
    }

    @Override
    public void onInventoryLoaded(Map<String, SkuDetails> inventory) {
        // Non-super packs are left untouched by this listener.
        if (banner.isSuperPack()) {
            if (inventory == null) {
                // Inventory may be unavailable. Hide the parent display.
                View root = banner.getView().findViewById(R.id.pack_banner_cartridge_root);
                root.setVisibility(View.GONE);
            } else {
                button.applyPrices(inventory);

                // setBannerHeader hides the banner image and shows the purchased text, parsed as
                // HTML, in its place.
                banner.setBannerHeader(inflated, first, banner.getPurchasedText());
            }
        }
    }
}
