package agi.app.purchase;

import com.android.vending.billing.util.p;

/**
 * Events a purchase flow reports to its host, from product availability through to completion.
 */
public interface PurchaseFlowCallbacks
{
    public void onProductAvailable(Product product);

    public void onPurchaseFailed(p result, Product product);

    public void onPurchaseResult(p purchase, Product product);

    public void onFlowCancel();

    public void onFlowFinished();

    public void onReset();

    public void onRetry();

    public void onComplete();

    @Deprecated
    public void showLegacyDialog();
}
