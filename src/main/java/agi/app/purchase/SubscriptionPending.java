/*
 * Subscription marked inactive and pending that keeps Subscription's price. PurchaseFlowFragment
 * builds one for each non-managed product with a loaded purchase, and the inactive state sends it
 * to consumePurchase.
 */
package agi.app.purchase;

import agi.account.PurchasableProductBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionPending extends Subscription {
    
    public static final Parcelable.Creator<SubscriptionPending> CREATOR = new SubscriptionPendingCreator();

    public SubscriptionPending(PurchasableProductBuilder<?> data) {
        super(data);
    }
    
    public SubscriptionPending(Parcel p) {
        super(p);
    }
    
    @Override
    public boolean isActive() {
        return false;
    }
    
    @Override
    public boolean isSubscription() {
        return true;
    }
    
    @Override
    public boolean isPending() {
        return true;
    }
    
}
