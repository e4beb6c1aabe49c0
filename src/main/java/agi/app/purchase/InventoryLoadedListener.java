/*
 * One-shot bridge from billing events to an InventoryListener. It unregisters itself from the
 * manager's helper before forwarding, so one query yields one callback.
 */
package agi.app.purchase;

import java.util.Map;

import com.android.vending.billing.util.SkuDetails;

class InventoryLoadedListener extends NoOpBillingListener {
    
    final BillingPurchaseManager manager;
    final InventoryListener callback;
    
    InventoryLoadedListener(BillingPurchaseManager manager, InventoryListener iabCallback) {
        this.manager = manager;
        this.callback = iabCallback;
    }
    
    
    @Override
    public void onInventoryLoaded(Map<String, SkuDetails> details) {
        super.onInventoryLoaded(details);
        manager.helper.removeListener(this);
        callback.onInventoryLoaded(details);
    }
    
    @Override
    public void onSetupFinished(boolean success) {
        super.onSetupFinished(success);
        // A failed setup ends the query early with null details; a successful setup is ignored
        // while the inventory is still awaited.
        if (!success) {
            manager.helper.removeListener(this);
            callback.onInventoryLoaded(null);
        }
    }
}
