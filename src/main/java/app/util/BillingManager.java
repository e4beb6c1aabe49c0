/*
 * Wraps an IabHelper for in-app billing and serves as its setup, inventory, purchase and consume
 * callback, turning each result into BillingListener notifications. queryInventory starts setup;
 * on success onIabSetupFinished chains into queryInventoryAsync, and the answer arrives in
 * onQueryInventoryFinished, which merges it into the local Inventory and reports onSetupFinished
 * on the first result. launchPurchaseFlow needs a successful setup, and handleActivityResult
 * forwards activity results to the helper. The skuList field carries the requested SKUs from
 * queryInventory to the query, and purchaseInProgress blocks overlapping purchases.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The four listener methods below (on...Finished) update this manager's state and
 * notify every registered BillingListener, skipping null entries.
 */
public class BillingManager implements IabHelper.OnIabSetupFinishedListener, IabHelper.OnIabPurchaseFinishedListener,
        IabHelper.QueryInventoryFinishedListener, IabHelper.OnConsumeFinishedListener {

    /**
     * SKUs for the pending query: set by queryInventory, passed on when setup succeeds, and reset
     * to null once a query result arrives; null means no specific SKUs were requested.
     */
    private List<String> skuList;
    /**
     * Becomes true on the first query result; until then onQueryInventoryFinished also reports
     * onSetupFinished.
     */
    private boolean inventoryLoaded;
    /**
     * True after any setup result, failed or not; setupSuccess holds whether it succeeded.
     */
    private boolean setupDone;
    private boolean setupSuccess;
    /**
     * Set by launchPurchaseFlow and cleared in onIabPurchaseFinished; while true, further launches
     * return false.
     */
    private boolean purchaseInProgress;
    private final IabHelper helper;
    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();
    /**
     * Synchronized list, but each loop over it still locks the list explicitly, because iterating
     * needs the lock held across the whole loop.
     */
    private final List<BillingListener> listeners = Collections.synchronizedList(new ArrayList<BillingListener>());
    /**
     * Local copy that queries merge into, purchases add to and successful consumes erase from;
     * getPurchase reads it.
     */
    private final Inventory inventory = new Inventory();

    public BillingManager(Context mContext, String key) {
        helper = new IabHelper(mContext, key);
        helper.enableDebugLogging(true, "IAB");
    }

    public void queryInventory() {
        queryInventory(null);
    }

    /**
     * Stores the SKUs for onIabSetupFinished to query, then starts helper setup with this manager
     * as the setup callback.
     */
    public void queryInventory(List<String> skuList) {
        this.skuList = skuList;

        helper.startSetup(this);
    }

    public boolean isSetupDone(){
        return setupDone;
    }

    public boolean isSetupSuccessful(){
        return setupSuccess;
    }

    /**
     * Reads the local inventory, so it reflects only what queries, purchases and consumes have
     * recorded so far.
     */
    public Purchase getPurchase(String sku) {
        return inventory.getPurchase(sku);
    }

    /**
     * Null and duplicate entries are accepted; the loops skip nulls, and a listener added twice is
     * called twice.
     */
    public void addListener(BillingListener toAdd) {
        synchronized (listeners) {
            listeners.add(toAdd);
        }
    }

    /**
     * List.remove drops only the first matching entry.
     */
    public void removeListener(BillingListener toRemove) {
        synchronized (listeners) {
            listeners.remove(toRemove);
        }
    }


    /**
     * Resets the helper's async flag before starting the query; true asks the helper for SKU
     * details as well as purchases.
     */
    public void queryInventoryAsync(List<String> skuList) {
        try {
            helper.flagEndAsync();
            helper.queryInventoryAsync(true, skuList, this);
        }
        catch (IllegalStateException e) {
            // An IllegalStateException from the helper is wrapped in an IabResult and passed to
            // onIabSetupFinished, the
            // same handler that sets setupDone and setupSuccess.
            onIabSetupFinished(new IabResult(6, "Helper is not setup"));
        }
    }

    public boolean launchPurchaseFlow(Activity activity, String sku) {

        // Returns false without calling the helper if setup is not done, setup failed, a purchase
        // from this manager is outstanding, or the helper is busy.
        if (!isSetupDone() || !isSetupSuccessful() || purchaseInProgress || helper.isAsyncInProgress()) {
            return false;
        }

        helper.flagEndAsync();
        // 123456 is the request code the purchase flow is started with.
        helper.launchPurchaseFlow(activity, sku, 123456, this);
        // Set only after the helper call returns. It is cleared in onIabPurchaseFinished whatever the result.
        purchaseInProgress = true;
        return true;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return helper.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * No setup check is made here; the result comes back through onConsumeFinished.
     */
    public void consume(Purchase purchase) {
        helper.consumeAsync(purchase, this);
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        // The inventory changes only when result.isSuccess() is true, but listeners hear onConsumed either
        // way, carrying that same flag.
        if(result.isSuccess()) {
            inventory.erasePurchase(purchase.getSku());
        }

        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                BillingListener l = listeners.get(i);

                if (l != null) {
                    l.onConsumed(purchase, result.isSuccess());
                }
            }
        }
    }

    /**
     * On success listeners are not told yet: onSetupFinished waits for the first query result. The
     * catch in queryInventoryAsync also re-enters here with a failed result, turning setupSuccess
     * false.
     */
    @Override
    public void onIabSetupFinished(IabResult result) {
        setupDone = true;
        setupSuccess = result.isSuccess();

        if (setupSuccess) {
           queryInventoryAsync(skuList);
        }
        else {
            synchronized (listeners) {
                for (int i = 0; i < listeners.size(); i++) {
                    BillingListener l = listeners.get(i);

                    if (l != null) {
                        l.onSetupFinished(setupSuccess);
                    }
                }
            }
        }
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        // Cleared before any listener runs, so a listener may start a new purchase from its
        // callback.
        purchaseInProgress = false;

        if (!result.isSuccess()) {
            synchronized (listeners) {
                for(int i = 0; i < listeners.size(); i++) {
                    BillingListener l = listeners.get(i);

                    if(l != null) {
                        l.onError(result.getResponse(), result.getMessage());
                    }
                }
            }
        }
        else {
            // Recorded in the local inventory before listeners hear onPurchased.
            inventory.addPurchase(purchase);

            synchronized (listeners) {
                for (int i = 0; i < listeners.size(); i++) {
                    BillingListener l = listeners.get(i);

                    if (l != null) {
                        l.onPurchased(purchase);
                    }
                }
            }
        }

    }

    /**
     * A failed query still runs all notification steps below, using whatever the local inventory
     * already held.
     */
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory queriedInventory) {
        if(result.isSuccess()) {
            inventory.merge(queriedInventory);
        }

        // Inventory details are only reported on the first load or when specific SKUs were requested
        boolean notifyInventoryLoaded = !inventoryLoaded && skuList == null ? false : true;

        // Cleared after the flag above is computed: it is false only when no result has loaded yet
        // and no SKUs were requested, so the first result after queryInventory() sends no
        // onInventoryLoaded, while every later result sends it.
        skuList = null;

        // The first result reports onSetupFinished whether this query succeeded or not.
        if(!inventoryLoaded) {
            inventoryLoaded = true;

            synchronized (listeners) {
                for (int i = 0; i < listeners.size(); i++) {
                    BillingListener l = listeners.get(i);

                    if (l != null) {
                        l.onSetupFinished(setupSuccess);
                    }
                }
            }
        }

        // onPurchasesLoaded is sent only when the inventory holds purchases.
        boolean notifyPurchaseLoaded = inventory.getPurchaseMap().size() > 0;

        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                BillingListener l = listeners.get(i);

                if (l != null) {
                    if (notifyInventoryLoaded) {
                        l.onInventoryLoaded(inventory.getSkuMap());
                    }

                    if (notifyPurchaseLoaded) {
                        l.onPurchasesLoaded(inventory.getPurchaseMap());
                    }
                }
            }
        }
    }
}
