/*
 * Drives an in-app purchase for a hosting activity that must implement PurchaseFlowCallbacks. On
 * creation it asks an injected loader for a PurchaseManager. While resumed it holds an
 * ApiPurchaseReceiver that reports broadcast results to a PurchaseFlowListener. As a billing
 * listener it starts the purchase named in its arguments once setup finishes, records purchases
 * for analytics and the owned-products loader, and maps billing error codes to delegate calls.
 * productsBySku and purchasesBySku, keyed by sku, hold the shared state, and the purchasing flag
 * allows one flow at a time.
 */
package agi.app.purchase;

import agi.account.OwnedProductsLoader;
import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIFragment;
import agi.app.c.analytics.TransactionEventBuilder;
import app.util.BillingListener;
import app.util.Logger2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.vending.billing.util.Purchase;
import com.android.vending.billing.util.SkuDetails;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.HashMap;
import java.util.Map;

public class PurchaseFlowFragment extends AGIFragment implements InventoryListener, BillingListener {
    
    /**
     * startPurchase does nothing while this is null, and onDetach then skips removing the
     * listener.
     */
    PurchaseManager purchaseManager;
    @Inject Provider<OwnedProductsLoader> mCustomerLoaderProvider;
    
    @Inject
    protected Provider<PurchaseManagerLoader> mInAppBillingLoader;
    

    HashMap<String, Purchase> purchasesBySku;
    HashMap<String, Product> productsBySku;
    
    PurchaseCallback purchaseCallback = new PurchaseFlowListener(this);
    
    /**
     * True from startPurchase until onError. While it is true, further startPurchase calls are
     * ignored, and onPurchasesLoaded neither completes nor records managed products.
     */
    boolean purchasing;
    
    protected PurchaseFlowCallbacks delegate;
    private ApiPurchaseReceiver purchaseReceiver;

    @Inject
    private AnalyticsReporter mReporter;

    private String currentSku = "";

    protected Purchase purchase;

        
    public PurchaseFlowFragment() {
        purchasesBySku = new HashMap<String, Purchase>();
        productsBySku = new HashMap<String, Product>();
    }
    
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            delegate = (PurchaseFlowCallbacks) activity;
        } catch (ClassCastException cce) {
            Logger2.error(String.format("Could not attach Fragment: %s", cce.getMessage()));
            throw new ClassCastException(
                    activity.toString() 
                    + " must implement PurchaseFlow.Delegate");
        }
    }
    
    
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        PurchaseSetupListener listener = new PurchaseSetupListener(this);
        mInAppBillingLoader.get().load(listener);
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        // onPause nulls the receiver, so each resume registers a fresh one, and a receiver that
        // finished earlier never blocks later broadcasts.
        if (purchaseReceiver == null) {
            purchaseReceiver = new ApiPurchaseReceiver(getActivity(), purchaseCallback, mReporter);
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
        if (purchaseManager != null) {
            purchaseManager.removeListener(this);
        }
    }
    
    
    /**
     * Start the purchase flow
     */
    public void startPurchase(String sku) {
        if (purchaseManager == null || purchasing) {
            return;
        }
        purchasing = true;
        currentSku = sku;
        purchaseManager.launchPurchase(getActivity(), sku);
    }
    
    
    
    @Override
    public void onSetupFinished(boolean success) {
        // The setup result is not checked. A non-empty sku argument starts the purchase
        // automatically, and getString's default "" means none was given.
        String sku = getArguments().getString("agi.app.purchase.EXTRA_SKU_TO_PURCHASE", "");
        if (!"".equalsIgnoreCase(sku)) {
            startPurchase(sku);
        }
    }
    
    @Override
    public void onInventoryLoaded(Map<String, SkuDetails> details) {
        applyInventory(details);
        delegate.onReset();
    }

    
    private void applyInventory(Map<String, SkuDetails> details) {
        for (Map.Entry<String, Product> entry : productsBySku.entrySet()) {
            // A sku missing from details sets null SkuDetails, which later makes recordPurchase
            // skip that product.
            SkuDetails sku = details.get(entry.getKey());
              entry.getValue().setSkuDetails(sku);
        }
    }
    
    
    @Override
    public void onPurchasesLoaded(Map<String, Purchase> purchasesBySku) {
        // The parameter shadows the field, so lookups here read the loaded purchases, while
        // consumePurchase reads the stored field map. A ManagedProduct becomes
        // ManagedProductPending and stays active, so it completes and is recorded; a Subscription
        // becomes SubscriptionPending, which is inactive, so it is consumed.
        for(String sku : productsBySku.keySet()) {
            Purchase p = purchasesBySku.get(sku);
            if(p == null) {
                continue;
            }
            Product product = toPendingProduct(productsBySku.get(sku));
            if (product.isActive()) {
                
                if (!purchasing) {
                    delegate.onComplete();
                    recordPurchase(p, product);
                }
            } else if (product.isSubscription()) {
                consumePurchase(product);
            }
        }
    }
    
    /**
     * Any ManagedProduct, pending or not, becomes a ManagedProductPending; every other product
     * becomes a SubscriptionPending, with fields copied by ProductHelper.
     */
    private Product toPendingProduct(Product product) {
        Product pending;
        if (product instanceof ManagedProduct) {
            pending = ManagedProductPending.createPending(product);
        } else {
            PendingSubscriptionBuilder builder = ProductHelper.fillFromProduct(new PendingSubscriptionBuilder(), product);
            pending = new SubscriptionPending(builder);
        }
        return pending;
    }
    
    @Override
    public void onPurchased(Purchase purchase) {
        this.purchase = purchase;
        // A sku absent from productsBySku passes null, and recordPurchase then returns without
        // recording.
        recordPurchase(purchase, productsBySku.get(purchase.getSku()));
    }




    private void recordPurchase(Purchase purchase, Product product) {
        if (purchase == null || product == null || product.getSkuDetails() == null) {
            return;
        }
        SkuDetails sku = product.getSkuDetails();
        float price = sku.getPriceValue();
        TransactionEventBuilder builder = new TransactionEventBuilder()
                .setProductCode(product.getSku()).setProductName(sku.getTitle()).setCurrencyCode(sku.getPriceCurrencyCode())
                .setProductCategory(product.getPayload()).setTransactionId(purchase.getOrderId());
        // A price of -1 or below is left off the event; 4.99f becomes "4.99".
        if (price > -1) {
            builder.setPrice(String.valueOf(price));
        }
        mReporter.sendEvent(builder.build());
        // The purchase is stored, and its signature and JSON are copied onto the product, before
        // the owned-products load receives that product.
        purchasesBySku.put(purchase.getSku(), purchase);
        product.setSignature(purchase.getSignature());
        product.setJson(purchase.getOriginalJson());
        mCustomerLoaderProvider.get().load(new PurchaseAccountAction(this, product));
    }
    
    @Override
    public void onError(int error, String errorMessage) {
        Logger2.error("onPurchaseFailed("+error+", "+errorMessage+")");
        // With currentSku "x" and message "m" the label is "x - m"; before any startPurchase the
        // label is just the message.
        String eventLabel = !TextUtils.isEmpty(currentSku) ? String.format("%s - %s", currentSku, errorMessage) : errorMessage;
        mReporter.sendEvent(Event.Category.InAppPurchase, Event.Action.Failed, eventLabel);
        purchasing = false;
        String sku = getArguments().getString("agi.app.purchase.EXTRA_SKU_TO_PURCHASE", "");
        // error codes as reported by the billing helper
        switch(error) {
            // Codes other than 1, 3, 5 and 7 are only logged and reported.
            case 1:
                delegate.showLegacyDialog();
                break;
            case 3:
                delegate.onFlowCancel();
                break;
            case 7:
                delegate.onFlowFinished();
                // Recording after code 7 uses entries stored earlier; recordPurchase ignores the
                // call when either entry is missing.
                if (!"".equalsIgnoreCase(sku)) {
                	recordPurchase(purchasesBySku.get(sku), productsBySku.get(sku));
                }
                break;
            case 5:
                delegate.onRetry();
                break;
        }
    }

    @Override
    public void onConsumed(Purchase purchase, boolean success) {
    }
    
    void consumePurchase(Product product) {
        Purchase purchase = purchasesBySku.get(product.getSku());
        // The purchase handed on is null when none was stored for the sku; the entry is removed
        // after consuming.
        purchaseManager.consume(purchase);
        purchasesBySku.remove(product.getSku());
    }

}
