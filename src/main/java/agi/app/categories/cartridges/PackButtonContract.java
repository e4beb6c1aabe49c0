/*
 * Lists the calls a cartridge uses to drive a pack button: check for a price, then apply prices,
 * show the button as unavailable, or hide it.
 */
package agi.app.categories.cartridges;

import com.android.vending.billing.util.SkuDetails;

import java.util.List;
import java.util.Map;

public interface PackButtonContract {
    boolean hasPrice();

    List<String> getSkus();

    void showUnavailable();

    boolean isReady();

    void applyPrices(Map<String, SkuDetails> prices);
    
    void hide();
}
