/*
 * Billing operations the purchase flow needs: adding and removing listeners, inventory queries,
 * consuming a purchase and launching a purchase for a sku from an activity.
 */
package agi.app.purchase;

import android.app.Activity;

import java.util.List;

import app.util.BillingListener;

import com.android.vending.billing.util.Purchase;

public interface PurchaseManager {
    
    public void dispose();
    public void queryInventory(List<String> asList, InventoryListener iabCallback);
    public void addListener(BillingListener iabCallback);
    public void consume(Purchase purchase);
    public void removeListener(BillingListener iabCallback);
    public void launchPurchase(Activity activity, String sku);
    
    
    
}
