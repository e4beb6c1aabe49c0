/*
 * Callback contract for a purchase flow: product availability, purchase success or failure with
 * the billing library's Purchase record, and lifecycle steps such as cancel, finish, reset, retry
 * and completion.
 */
package agi.app.purchase;

import com.android.vending.billing.util.Purchase;

public interface PurchaseFlowCallbacks
{
    public void onProductAvailable(Product product);

    public void onPurchaseFailed(Purchase result, Product product);

    public void onPurchaseResult(Purchase purchase, Product product);

    public void onFlowCancel();

    public void onFlowFinished();

    public void onReset();

    public void onRetry();

    public void onComplete();

    @Deprecated
    public void showLegacyDialog();
}
