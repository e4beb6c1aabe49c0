/*
 * Billing operations used by PurchaseFlow, which PurchaseModule binds to BillingPurchaseManager.
 * Listeners added here receive the BillingListener callbacks.
 */
package com.lorsara.livegreetings.purchase;

import app.util.BillingListener;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.util.Purchase;

import java.util.List;

public interface PurchaseManager {
    void addListener(BillingListener listener);
    void removeListener(BillingListener listener);

    void queryInventory(List<String> productKeys);
    void launchPurchase(Activity activity, String productId);
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void consumePurchase(Purchase purchase);
    com.android.vending.billing.util.Purchase getPurchase(String sku);
}
