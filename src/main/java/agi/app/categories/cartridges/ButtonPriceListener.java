package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.purchase.InventoryListener;
import com.android.vending.billing.util.SkuDetails;

import android.view.View;

import java.util.Map;

/**
 * Price listener to update both buttons of a super pack once prices are loaded.
 */
class ButtonPriceListener implements InventoryListener {
    final PackBannerCartridge banner;
    final PackButtonContract headerButton;
    final View inflated;
    final PackButtonContract button;

    /**
     * Parameter names are swapped: button becomes headerButton and callback becomes button.
     */
    ButtonPriceListener(PackBannerCartridge banner, PackButtonContract button, View inflated, PackButtonContract callback) {
        this.banner = banner;
        this.headerButton = button;
        this.inflated = inflated;
        this.button = callback;
    }

    @Override
    public void onInventoryLoaded(Map<String, SkuDetails> inventory) {
        // Entitlement packs ignore this result, so their buy button stays as the layout has it.
        if (banner.isSuperPack()) {
            if (inventory == null) {
                // Inventory may be unavailable. Hide the parent display.
                View root = banner.getView().findViewById(R.id.pack_banner_cartridge_root);
                root.setVisibility(View.GONE);
            } else {
                headerButton.applyPrices(inventory);

                // The buy button is initially hidden. Only show when pricing is available.
                View buyButton = inflated.findViewById(R.id.pack_banner_buy_button);
                buyButton.setVisibility(View.VISIBLE);
                button.applyPrices(inventory);
            }
        }
    }
}
