// Stand-in for Google Play in-app billing (the IAB helper); no Play service is reached.
// Setup succeeds, inventories hold no purchases, and a purchase flow ends as cancelled by the
// user: the app stays unpaid. Only a test's own call to setTestPurchase makes a purchase go through.
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_INVALID_CONSUMPTION = -1010;
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    /** The one price the stand-in store lists every queried SKU at. */
    static final String LISTED_PRICE = "$0.99";
    static final long LISTED_PRICE_MICROS = 990000;
    static final String LISTED_CURRENCY = "USD";

    /** Purchases set by tests, by SKU: a purchase flow for one of these goes through. */
    private static final Map<String, Purchase> testPurchases = new HashMap<String, Purchase>();
    /** Purchases made through a flow and not consumed yet, by SKU. */
    private static final Map<String, Purchase> owned = new HashMap<String, Purchase>();

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean setupDone;
    private volatile boolean asyncInProgress;
    private volatile String asyncOperation = "";
    private boolean debugLog;
    private String debugTag = "IabHelper";

    /**
     * Both arguments are ignored, whereas the library's helper keeps the application context and
     * the public key it checks purchase signatures with.
     */
    public IabHelper(Context ctx, String base64PublicKey) {
    }

    /**
     * For tests only: a purchase flow for this purchase's SKU succeeds and hands it over; until
     * consumed it is then owned. Null forgets every purchase set or made.
     */
    public static void setTestPurchase(Purchase purchase) {
        synchronized (owned) {
            if (purchase == null) {
                testPurchases.clear();
                owned.clear();
            } else {
                testPurchases.put(purchase.getSku(), purchase);
            }
        }
    }

    public void enableDebugLogging(boolean enable, String tag) {
        debugLog = enable;
        debugTag = tag;
    }

    /**
     * No billing service is bound, and a repeated call does not throw here, unlike the library's
     * helper, which rejects setup once it is already done.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        logDebug("Starting in-app billing setup (stand-in).");
        setupDone = true;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
                }
            });
        }
    }

    public boolean isAsyncInProgress() {
        return asyncInProgress;
    }

    public void flagEndAsync() {
        logDebug("Ending async operation: " + asyncOperation);
        asyncOperation = "";
        asyncInProgress = false;
    }

    private void flagStartAsync(String operation) {
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation(" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    private void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus,
                                    final QueryInventoryFinishedListener listener) {
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        new Thread(new Runnable() {
            public void run() {
                IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                final Inventory inv = new Inventory();
                try {
                    synchronized (owned) {
                        for (Purchase p : owned.values()) {
                            inv.addPurchase(p);
                        }
                    }
                    // Listings are built locally and only for moreSkus, whereas the library's
                    // helper also asks Play for details of every owned SKU.
                    if (querySkuDetails && moreSkus != null) {
                        for (String sku : moreSkus) {
                            inv.addSkuDetails(listing(sku));
                        }
                    }
                } catch (JSONException e) {
                    result = new IabResult(-1002, "Error parsing JSON response while refreshing inventory.");
                }
                final IabResult done = result;
                flagEndAsync();
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            listener.onQueryInventoryFinished(done, inv);
                        }
                    }
                });
            }
        }).start();
    }

    private static SkuDetails listing(String sku) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("productId", sku);
        o.put("type", ITEM_TYPE_INAPP);
        o.put("price", LISTED_PRICE);
        o.put("price_amount_micros", LISTED_PRICE_MICROS);
        o.put("price_currency_code", LISTED_CURRENCY);
        o.put("title", sku);
        o.put("description", "");
        return new SkuDetails(o.toString());
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener) {
        checkSetupDone("launchPurchaseFlow");
        flagStartAsync("launchPurchaseFlow");
        final Purchase purchase;
        synchronized (owned) {
            purchase = testPurchases.remove(sku);
            if (purchase != null) {
                owned.put(sku, purchase);
            }
        }
        mainHandler.post(new Runnable() {
            public void run() {
                flagEndAsync();
                IabResult result = purchase != null
                        ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Success")
                        : new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
                if (listener != null) {
                    listener.onIabPurchaseFinished(result, purchase);
                }
            }
        });
    }

    /** The stand-in starts no store screen, so no activity result is ever its own. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        checkSetupDone("consume");
        flagStartAsync("consume");
        final IabResult result;
        // A null purchase gets this result here, and the token is never checked, while the
        // library's helper fails on a null purchase and rejects one without a token.
        if (purchase == null || ITEM_TYPE_SUBS.equals(purchase.getItemType())) {
            result = new IabResult(IABHELPER_INVALID_CONSUMPTION, "Items of this type can't be consumed.");
        } else {
            synchronized (owned) {
                result = owned.remove(purchase.getSku()) != null
                        ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku())
                        : new IabResult(8, "Item not owned: " + purchase.getSku());
            }
        }
        mainHandler.post(new Runnable() {
            public void run() {
                flagEndAsync();
                if (listener != null) {
                    listener.onConsumeFinished(purchase, result);
                }
            }
        });
    }

    private void logDebug(String msg) {
        if (debugLog) {
            Log.d(debugTag, msg);
        }
    }
}
