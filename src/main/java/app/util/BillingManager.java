package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.util.k;
import com.android.vending.billing.util.l;
import com.android.vending.billing.util.m;
import com.android.vending.billing.util.n;
import com.android.vending.billing.util.o;
import com.android.vending.billing.util.p;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The four a(...) overloads below implement i, k, l and m. They update this manager's state and
 * notify every registered BillingListener, skipping null entries.
 */
public class BillingManager implements com.android.vending.billing.util.i, k, l, m {

    private List<String> skuList;
    private boolean inventoryLoaded;
    private boolean setupDone;
    private boolean setupSuccess;
    private boolean purchaseInProgress;
    private final com.android.vending.billing.util.b helper;
    private final Map<String, p> purchases = new HashMap<String, p>();
    /**
     * Every loop over listeners also holds this list's lock, so an add or remove from another
     * thread cannot change the list partway through a notification.
     */
    private final List<BillingListener> listeners = Collections.synchronizedList(new ArrayList<BillingListener>());
    private final o inventory = new o();

    public BillingManager(Context mContext, String key) {
        helper = new com.android.vending.billing.util.b(mContext, key);
        helper.a(true, "IAB");
    }

    public void queryInventory() {
        queryInventory(null);
    }

    public void queryInventory(List<String> skuList) {
        // Kept until the next inventory result. The only case where that result skips
        // onInventoryLoaded is the first result arriving while this is null.
        this.skuList = skuList;

        helper.a(this);
    }

    public boolean isSetupDone(){
        return setupDone;
    }

    public boolean isSetupSuccessful(){
        return setupSuccess;
    }

    public p getPurchase(String sku) {
        return inventory.a(sku);
    }

    public void addListener(BillingListener toAdd) {
        synchronized (listeners) {
            listeners.add(toAdd);
        }
    }

    public void removeListener(BillingListener toRemove) {
        synchronized (listeners) {
            listeners.remove(toRemove);
        }
    }


    public void queryInventoryAsync(List<String> skuList) {
        try {
            helper.a();
            helper.a(true, skuList, this);
        }
        catch (IllegalStateException e) {
            // An IllegalStateException from the helper is wrapped in an n and passed to a(n), the
            // same handler that sets setupDone and setupSuccess.
            a(new n(6, "Helper is not setup"));
        }
    }

    public boolean launchPurchaseFlow(Activity activity, String sku) {

        // Returns false without calling the helper if setup is not done, setup failed, a purchase
        // from this manager is outstanding, or helper.b() is true.
        if (!isSetupDone() || !isSetupSuccessful() || purchaseInProgress || helper.b()) {
            return false;
        }

        helper.a();
        helper.a(activity, sku, 123456, this);
        // Set only after the helper call returns. It is cleared in a(n, p) whatever the result.
        purchaseInProgress = true;
        return true;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return helper.a(requestCode, resultCode, data);
    }

    public void consume(p purchase) {
        helper.a(purchase, this);
    }

    @Override
    public void a(p purchase, n result) {
        // The inventory changes only when result.c() is true, but listeners hear onConsumed either
        // way, carrying that same flag.
        if(result.c()) {
            inventory.b(purchase.c());
        }

        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                BillingListener l = listeners.get(i);

                if (l != null) {
                    l.onConsumed(purchase, result.c());
                }
            }
        }
    }

    @Override
    public void a(n result) {
        // setupDone becomes true whatever the outcome, so only isSetupSuccessful tells success
        // from failure.
        setupDone = true;
        setupSuccess = result.c();

        // On success nothing is sent here. Listeners get onSetupFinished later, from the first
        // inventory result.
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
    public void a(n result, p purchase) {
        // Cleared before listeners run, so a listener can start another purchase from inside
        // onPurchased or onError.
        purchaseInProgress = false;

        if (!result.c()) {
            synchronized (listeners) {
                for(int i = 0; i < listeners.size(); i++) {
                    BillingListener l = listeners.get(i);

                    if(l != null) {
                        l.onError(result.a(), result.b());
                    }
                }
            }
        }
        else {
            inventory.a(purchase);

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

    @Override
    public void a(n result, o queriedInventory) {
        if(result.c()) {
            inventory.a(queriedInventory);
        }

        // Inventory details are only reported on the first load or when specific SKUs were requested
        boolean notifyInventoryLoaded = !inventoryLoaded && skuList == null ? false : true;

        // Cleared after every result, so each new SKU list has to come through queryInventory
        // again.
        skuList = null;

        // onSetupFinished is sent once, on the first inventory result. This happens even if that
        // result failed.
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

        // onPurchasesLoaded is sent only when inventory.b() is non-empty.
        boolean notifyPurchaseLoaded = inventory.b().size() > 0;

        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                BillingListener l = listeners.get(i);

                if (l != null) {
                    if (notifyInventoryLoaded) {
                        l.onInventoryLoaded(inventory.a());
                    }

                    if (notifyPurchaseLoaded) {
                        l.onPurchasesLoaded(inventory.b());
                    }
                }
            }
        }
    }
}
