// Stand-in for Google Play in-app billing (the IAB helper's Purchase); no Play service is reached.
package com.android.vending.billing.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase: the store's purchase JSON (the receipt) and its signature.
 */
public class Purchase {
    private final String itemType;
    private final String orderId;
    private final String sku;
    private final String token;
    private final String originalJson;
    private final String signature;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        // Reads only order ID, SKU and token; the library's Purchase also reads package name,
        // purchase time, state and developer payload.
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        this.orderId = o.optString("orderId");
        this.sku = o.optString("productId");
        this.token = o.optString("token", o.optString("purchaseToken"));
        this.signature = signature;
    }

    public String getItemType() {
        return itemType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(type:" + itemType + "):" + originalJson;
    }
}
