/*
 * BillingListener whose every method does nothing, so subclasses such as InventoryLoadedListener
 * override only the events they need; their super calls are no-ops.
 */
package agi.app.purchase;

import java.util.Map;

import app.util.BillingListener;

import com.android.vending.billing.util.Purchase;
import com.android.vending.billing.util.SkuDetails;

class NoOpBillingListener implements BillingListener {

    @Override
    public void onSetupFinished(boolean success) {
    }

    @Override
    public void onInventoryLoaded(Map<String, SkuDetails> details) {
    }

    /**
     * Purchases, errors and consumption results are dropped unless a subclass overrides these
     * methods.
     */
    @Override
    public void onPurchasesLoaded(Map<String, Purchase> purchases) {
    }
    
    @Override
    public void onPurchased(Purchase purchase) {
    }
    
    @Override
    public void onError(int errorCode, String message) {
    }
    
    @Override
    public void onConsumed(Purchase purchase, boolean success) {
    }
    
}
