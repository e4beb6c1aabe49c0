/*
 * Runs once the purchase manager is ready. It stores the manager on the flow fragment, loads the
 * products passed in the fragment arguments into the fragment's SKU map, and starts an inventory
 * query for those SKUs with the fragment as listener.
 */
package agi.app.purchase;

import java.util.ArrayList;

class PurchaseSetupListener implements PurchaseManagerCallback
{
    final PurchaseFlowFragment fragment;

    PurchaseSetupListener(PurchaseFlowFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReady(PurchaseManager purchaseManager)
    {
        fragment.purchaseManager = purchaseManager;
        // The fragment is removed first and re-added only when products were passed, so with no
        // arguments it stays unregistered.
        purchaseManager.removeListener(fragment);

        // Checking if we were given product ids to purchase
        if (fragment.getArguments() == null || !fragment.getArguments().containsKey("agi.app.purchase.EXTRA_SKUS"))
        {
            return;
        }

        ArrayList<Product> products = fragment.getArguments().getParcelableArrayList("agi.app.purchase.EXTRA_SKUS");

        // If two products share a SKU, the later one in the list wins.
        for (Product product : products)
        {
            fragment.productsBySku.put(product.getSku(), product);
        }

        purchaseManager.addListener(fragment);
        purchaseManager.queryInventory(ProductHelper.keysOf(fragment.productsBySku), fragment);
    }
}
