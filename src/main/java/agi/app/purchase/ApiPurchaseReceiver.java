/*
 * Listens for purchase broadcasts for an Activity. A completed-purchase broadcast becomes a
 * PurchaseCallback result, and a failure also sends an analytics event. The registered and
 * completed flags together gate register: once a completion has arrived, register does nothing
 * until unregister clears both flags.
 */
package agi.app.purchase;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import app.util.Logger2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ApiPurchaseReceiver extends BroadcastReceiver {
    
    private final Activity activity;
    private final PurchaseCallback listener;
    private final AnalyticsReporter reporter;

    /**
     * Set by register and cleared by unregister, so calling either one twice never registers or
     * unregisters twice.
     */
    private boolean registered = false;
    private boolean completed = false;
    
    
    public ApiPurchaseReceiver(Activity activity, PurchaseCallback listener, AnalyticsReporter reporter) {
        this.activity = activity;
        this.listener = listener;
        this.reporter = reporter;
    }
    
    public void register() {
        if (registered || completed) {
            return;
        }
        IntentFilter filter = new IntentFilter("agi.content.actions.ACTION_PURCHASE_PRODUCT_COMPLETE");
        // The pending action is subscribed to, but onReceive acts only on the complete action.
        filter.addAction("agi.content.actions.ACTION_PURCHASE_PRODUCT_PENDING");
        activity.registerReceiver(this, filter);
        registered = true;
    }
    
    public void unregister() {
        if (!registered) {
            return;
        }
        activity.unregisterReceiver(this);
        registered = false;
        completed = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("agi.content.actions.ACTION_PURCHASE_PRODUCT_COMPLETE".equals(intent.getAction())) {
            Product product = null;
            // The product extra is optional; without it the callback receives null.
            if (intent.hasExtra("agi.content.extras.PRODUCT")) {
                product = (Product) intent.getParcelableExtra("agi.content.extras.PRODUCT");
            }
            // Whether an error message is present, not whether there is a product, decides between
            // failure and success.
            if (intent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {
                Logger2.error("Error: "+intent.getStringExtra("agi.content.extras.ERROR_MESSAGE"));
                reporter.sendEvent(Event.Category.InAppPurchase, Event.Action.Failed, intent.getStringExtra("agi.content.extras.ERROR_MESSAGE"));
                listener.onPurchaseFailed(product);
            } else {
                listener.onPurchased(product);
            }
            completed = true;
        }
    }

}
