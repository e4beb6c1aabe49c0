// Stand-in for Google Play in-app billing (the IAB helper's Inventory); no Play service is reached.
package com.android.vending.billing.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The listings and the owned purchases known to the store, by SKU.
 */
public class Inventory {
    private final Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();
    private final Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public void erasePurchase(String sku) {
        purchaseMap.remove(sku);
    }

    public void addPurchase(Purchase p) {
        purchaseMap.put(p.getSku(), p);
    }

    public void addSkuDetails(SkuDetails d) {
        skuMap.put(d.getSku(), d);
    }

    /** Takes in the other inventory's listings and purchases. */
    public void merge(Inventory other) {
        skuMap.putAll(other.skuMap);
        purchaseMap.putAll(other.purchaseMap);
    }

    public Map<String, SkuDetails> getSkuMap() {
        return skuMap;
    }

    public Map<String, Purchase> getPurchaseMap() {
        return purchaseMap;
    }
}
