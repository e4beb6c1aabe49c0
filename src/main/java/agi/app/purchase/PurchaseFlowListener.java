/*
 * Receives purchase outcomes for a purchase flow fragment and updates that fragment's shared
 * state. It caches each product by SKU, looks up the matching billing Purchase, notifies the
 * fragment's delegate and clears the fragment's purchasing flag.
 */
package agi.app.purchase;

import com.android.vending.billing.util.Purchase;

class PurchaseFlowListener implements PurchaseCallback
{
    final PurchaseFlowFragment fragment;

    PurchaseFlowListener(PurchaseFlowFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPurchased(Product product)
    {
        fragment.productsBySku.put(product.getSku(), product);

        // getting the original purchase
        Purchase purchase = fragment.purchasesBySku.get(product.getSku());

        // A product still marked pending is reported as a purchase result; any other state is
        // reported as a failure, with the same Purchase lookup.
        if (product.isPending())
        {
            fragment.delegate.onPurchaseResult(purchase, product);
        }
        else
        {
            fragment.delegate.onPurchaseFailed(purchase, product);
        }

        // Subscriptions are handed to the fragment for consumption only after the delegate has
        // been told.
        if (product.isSubscription())
        {
            fragment.consumePurchase(product);
        }

        fragment.purchasing = false;
    }

    @Override
    public void onPurchaseFailed(Product product)
    {
        fragment.productsBySku.put(product.getSku(), product);

        // Pending products are only cached; all others are announced as available again.
        if (!product.isPending())
        {
            fragment.delegate.onProductAvailable(product);
        }

        fragment.purchasing = false;
    }
}
