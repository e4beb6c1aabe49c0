/*
 * Callback that receives SkuDetails keyed by sku once an inventory query finishes.
 */
package agi.app.purchase;

import java.util.Map;

import com.android.vending.billing.util.SkuDetails;

public interface InventoryListener {
    
    public void onInventoryLoaded(Map<String, SkuDetails> details);

}
