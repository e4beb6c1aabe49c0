/*
 * A subscription awaiting handling: unconfirmed, still a subscription, and pending, so
 * PurchaseFlow consumes the purchase rather than recording it. It keeps the parent's price logic
 * and is parcelled through SubscriptionPendingCreator.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProductBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionPending extends Subscription {
    public static final Parcelable.Creator<SubscriptionPending> CREATOR = new SubscriptionPendingCreator();

    public SubscriptionPending(PurchasableProductBuilder<?> builder) {
        super(builder);
    }

    public SubscriptionPending(Parcel source) {
        super(source);
    }

    @Override
    public boolean isConfirmed() {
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
