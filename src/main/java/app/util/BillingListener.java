package app.util;

import com.android.vending.billing.util.p;
import com.android.vending.billing.util.r;

import java.util.Map;

/**
 * Receives BillingManager events. Each registered listener gets every event, in registration
 * order.
 */
public interface BillingListener {
    public void onSetupFinished(boolean success);
    public void onInventoryLoaded(Map<String, r> inventory);
    public void onPurchasesLoaded(Map<String, p> purchases);
    public void onPurchased(p purchase);
    public void onConsumed(p purchase, boolean success);
    public void onError(int code, String error);

}
