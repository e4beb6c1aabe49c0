/*
 * Runs in-app purchases for a list of products supplied through newInstance. onCreate indexes the
 * products by SKU, registers this fragment with the injected PurchaseManager and queries
 * inventory. The billing callbacks then attach store details to each product, route owned
 * purchases by product type, and record confirmed purchases through an OwnedProductsLoader. An
 * ApiPurchaseReceiver is registered between onResume and onPause, and the host activity, which
 * must implement PurchaseView, is told about success, errors and loading state.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.OwnedProductsLoader;
import agi.analytics.Event.Action;
import agi.analytics.Event.Category;
import agi.app.AGIFragment;
import app.util.BillingListener;
import app.util.Logger2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.util.Purchase;
import com.android.vending.billing.util.SkuDetails;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseFlow extends AGIFragment implements BillingListener {
    @Inject protected Provider<OwnedProductsLoader> mCustomerProvider;
    @Inject protected PurchaseManager mPurchaseManager;

    @Inject private agi.analytics.AnalyticsReporter mReporter;

    protected PurchaseView delegate;
    PurchaseCallback listener = new PurchaseFlowListenerImpl(this);
    /**
     * Purchases recorded by recordPurchase, keyed by SKU; consumePurchase removes an entry after
     * handing it to the manager.
     */
    HashMap<String, Purchase> purchasesBySku = new HashMap<String, Purchase>();
    /**
     * Filled in onCreate from the arguments; if the list holds a SKU twice, the later product
     * wins.
     */
    HashMap<String, Product> productsBySku = new HashMap<String, Product>();
    /**
     * Set by startPurchase and cleared by clearPendingPurchase or by any onError, so a second
     * launch is ignored while one is open.
     */
    boolean purchaseInProgress;

    /**
     * Updated even when a launch is refused, and used by onError to look up an existing purchase.
     */
    private String currentSku;
    private ApiPurchaseReceiver purchaseReceiver;

    protected Purchase currentPurchase;

    public static PurchaseFlow newInstance(ArrayList<Product> productsBySku) {
        PurchaseFlow instance = new PurchaseFlow();

        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("com.lorsara.livegreetings.purchase.EXTRA_SKUS", productsBySku);
        instance.setArguments(arguments);

        return instance;
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host must implement PurchaseView; a failed cast is logged and rethrown with a
            // message naming the activity.
            this.delegate = (PurchaseView) activity;
        } catch (ClassCastException exception) {
            Logger2.error(String.format("Could not attach CatalogFragment: %s", exception.getMessage()));
            throw new ClassCastException(activity.toString() + " must implement PurchaseFlow.Delegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fragment neither registers with the manager nor queries inventory.
        if (getArguments() != null) {
            ArrayList<Product> products = getArguments().getParcelableArrayList("com.lorsara.livegreetings.purchase.EXTRA_SKUS");
            for (Product product : products) {
                productsBySku.put(product.getSku(), product);
            }
            mPurchaseManager.addListener(this);
            mPurchaseManager.queryInventory(PurchaseUtils.getProductKeys(productsBySku));
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false when no manager is injected; otherwise the manager decides whether the
        // result belongs to it.
        return mPurchaseManager != null && mPurchaseManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creating the receiver only when none exists avoids a double registration; onPause drops
        // it, so the next onResume builds a fresh one.
        if (purchaseReceiver == null) {
            purchaseReceiver = new ApiPurchaseReceiver(getActivity(), listener);
            purchaseReceiver.register();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (purchaseReceiver != null) {
            purchaseReceiver.unregister();
            purchaseReceiver = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPurchaseManager.removeListener(this);
    }

    public String getPrice(String productId) {
        // An unknown SKU gives an empty string rather than null.
        return productsBySku.containsKey(productId) ? productsBySku.get(productId).getPrice() : "";
    }

    public void startPurchase(String productId) {
        currentSku = productId;
        // While a purchase is open this call only updates currentSku.
        if (mPurchaseManager != null && !purchaseInProgress) {
            purchaseInProgress = true;
            mPurchaseManager.launchPurchase(getActivity(), productId);
        }
    }

    public void clearPendingPurchase() {
        purchaseInProgress = false;
        currentSku = "";
    }

    @Override
    public void onSetupFinished(boolean success) {
        //no-op
    }

    @Override
    public void onInventoryLoaded(Map<String, SkuDetails> inventory) {
        for (Map.Entry<String, Product> entry : productsBySku.entrySet()) {
            SkuDetails details = inventory.get(entry.getKey());
            // A SKU missing from the inventory gets null details, after which getPrice falls back
            // to the product's built-in price, for example ".99" for a ManagedProduct.
            entry.getValue().setSkuDetails(details);
        }
    }

    @Override
    public void onPurchasesLoaded(Map<String, Purchase> purchases) {
        // Iterates the known products rather than the returned map, so purchases for other SKUs
        // are ignored, and a missing one gives null, which processPurchase skips.
        for (String sku : productsBySku.keySet()) {
            processPurchase(purchases.get(sku), sku);
        }
    }

    private void processPurchase(Purchase purchase, String sku) {
        if (purchase != null) {
            // The pending copy decides the route. A ManagedProduct becomes a
            // ManagedProductPending, which is confirmed, so success is shown and the purchase
            // recorded. Any other product becomes a SubscriptionPending, which is unconfirmed but
            // a subscription, so it is consumed instead.
            Product product = toPendingProduct(productsBySku.get(sku));
            if (product.isConfirmed()) {
                delegate.showSuccess();
                recordPurchase(purchase, product);
            } else if (product.isSubscription()) {
                consumePurchase(product);
            }
        }
    }

    private Product toPendingProduct(Product product) {
        Product result;
        if (product instanceof ManagedProduct) {
            result = ManagedProductPending.toPending(product);
        } else {
            PendingAccount pendingAccount = PurchaseUtils.applyProduct(new PendingAccount(), product);
            result = new SubscriptionPending(pendingAccount);
        }
        return result;
    }

    @Override
    public void onPurchased(Purchase purchase) {
        currentPurchase = purchase;
        // The product is looked up by the purchase's SKU, so that SKU has to be one passed to
        // newInstance.
        recordPurchase(purchase, productsBySku.get(purchase.getSku()));
    }

    private void recordPurchase(Purchase purchase, Product product) {
        purchasesBySku.put(purchase.getSku(), purchase);

        // The signature and original JSON are set on the product before the loader runs, so
        // PurchaseAccountCallback is built with a product that carries them.
        product.setSignature(purchase.getSignature());
        product.setJson(purchase.getOriginalJson());

        OwnedProductsLoader loader = this.mCustomerProvider.get();
        loader.load(new PurchaseAccountCallback(this, product));
    }

    @Override
    public void onConsumed(Purchase purchase, boolean success) {
        //no-op
    }

    @Override
    public void onError(int responseCode, String message) {
        Logger2.error("onPurchaseFailed(" + responseCode + ", " + message + ")");
        mReporter.sendEvent(Category.InAppPurchase, Action.Failed, message);

        // Any error ends the current launch, so startPurchase can run again.
        purchaseInProgress = false;

        // in-app billing response codes
        switch (responseCode) {
            case 3:{
                delegate.hideLoading();
                break;
            }
            case 5: {
                delegate.showLoading();
                break;
            }
            case 7: {
                // For this code, the purchase the manager already holds for currentSku is routed
                // as if it had just been loaded, and the error view is shown afterwards.
                processPurchase(this.mPurchaseManager.getPurchase(currentSku), currentSku);
                delegate.showError();
                break;
            }
            default:
                break;
        }
    }

    void consumePurchase(Product product) {
        // The purchase comes from purchasesBySku, so it must have been recorded first; its entry
        // is removed once it has been handed to the manager.
        Purchase purchase = purchasesBySku.get(product.getSku());
        mPurchaseManager.consumePurchase(purchase);
        purchasesBySku.remove(product.getSku());
    }
}
