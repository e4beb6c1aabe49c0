/*
 * Implements PurchaseManager by forwarding each call to one BillingManager. The helper field is
 * package-visible because InventoryLoadedListener reaches through it to remove itself.
 */
package agi.app.purchase;

import app.util.BillingManager;
import app.util.BillingListener;

import android.app.Activity;

import com.android.vending.billing.util.Purchase;

import java.util.List;

public class BillingPurchaseManager implements PurchaseManager {

    final BillingManager helper;
    
    public BillingPurchaseManager(BillingManager helper){
        this.helper = helper;
    }
    
    @Override
    public void dispose() {
        // dispose runs the helper's queryInventory, which takes no arguments; BillingSetupLoader
        // calls dispose after adding its setup listener.
        helper.queryInventory();
    }

    @Override
    public void queryInventory(List<String> skus, InventoryListener listener) {
        // The one-shot listener is added before the asynchronous query starts, so it is in place
        // when results arrive.
        helper.addListener(new InventoryLoadedListener(this, listener));
        helper.queryInventoryAsync(skus);
    }
    
    @Override
    public void addListener(BillingListener listener) {
        helper.addListener(listener);
    }
    
    @Override
    public void removeListener(BillingListener listener) {
        helper.removeListener(listener);
    }
    
    @Override
    public void consume(Purchase purchase) {
        helper.consume(purchase);
    }
    
    @Override
    public void launchPurchase(Activity activity, String sku) {
        helper.launchPurchaseFlow(activity, sku);
    }

}
