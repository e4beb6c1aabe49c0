/*
 * Listens for purchase broadcasts on behalf of an activity and forwards the outcome to a
 * PurchaseCallback. register and unregister pair with the owner's lifecycle. The registered and
 * completed flags block a second registration, and once a completion has arrived they block
 * re-registration until unregister clears both. onReceive reports an error to the callback and to
 * analytics when the broadcast carries an error message, and reports success otherwise.
 */
package com.lorsara.livegreetings.purchase;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Action;
import agi.analytics.Event.Category;
import app.util.Logger2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.inject.Inject;

import roboguice.RoboGuice;

public class ApiPurchaseReceiver extends BroadcastReceiver {
    private Activity activity;
    private PurchaseCallback listener;
    private boolean registered = false;
    private boolean completed = false;

    @Inject private AnalyticsReporter mReporter;

    public ApiPurchaseReceiver(Activity activity, PurchaseCallback listener) {
        this.activity = activity;
        this.listener = listener;

        // Fills the @Inject fields from the activity's injector, since this receiver is created
        // with new rather than by the injector.
        RoboGuice.getInjector(activity).injectMembersWithoutViews(this);
    }

    /**
     *  Register this receiver to listen for a purchase response
     */
    public void register() {
        // A completion leaves the receiver registered, and this guard refuses further calls until
        // unregister resets completed.
        if (!registered && !completed) {
            IntentFilter intentFilter = new IntentFilter("agi.content.actions.ACTION_PURCHASE_PRODUCT_COMPLETE");
            intentFilter.addAction("agi.content.actions.ACTION_PURCHASE_PRODUCT_PENDING");
            activity.registerReceiver(this, intentFilter);
            registered = true;
        }
    }

    /**
     * Un-register this receiver, if we currently have one registered
     */
    public void unregister() {
        if (registered) {
            activity.unregisterReceiver(this);
            registered = false;
            completed = false;
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays null when the broadcast has no product extra; the callback still receives that
        // null.
        Product product = null;
        // The pending action passes the filter but has no branch here, so it produces no callback
        // and does not set completed.
        if ("agi.content.actions.ACTION_PURCHASE_PRODUCT_COMPLETE".equals(intent.getAction())) {
            if (intent.hasExtra("agi.content.extras.PRODUCT")) {
                product = intent.getParcelableExtra("agi.content.extras.PRODUCT");
            }

            if (intent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {
                Logger2.error("Error: " + intent.getStringExtra("agi.content.extras.ERROR_MESSAGE") );
                if(mReporter != null)
                    mReporter.sendEvent(Category.InAppPurchase, Action.Failed, intent.getStringExtra("agi.content.extras.ERROR_MESSAGE"));
                listener.onPurchaseError(product);
            } else {
                listener.onPurchased(product);
            }

            // Set for both the error and the success outcome.
            completed = true;
        }
    }
}
