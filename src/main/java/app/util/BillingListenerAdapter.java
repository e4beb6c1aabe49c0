/*
 * Gives every BillingListener callback an empty body, so a subclass overrides only the events it
 * needs; being abstract, it must be subclassed before use.
 */
package app.util;

import com.android.vending.billing.util.Purchase;
import com.android.vending.billing.util.SkuDetails;

import java.util.Map;

public abstract class BillingListenerAdapter implements BillingListener {

    public void onSetupFinished(boolean success) {}
    public void onInventoryLoaded(Map<String, SkuDetails> inventory) {}
    public void onPurchasesLoaded(Map<String, Purchase> purchases) {}
    public void onPurchased(Purchase purchase) {}
    public void onConsumed(Purchase purchase, boolean success) {}

    public void onError(int code, String error) {}
}
