/*
 * A recurring product that is confirmed, a subscription and not pending, parcelled through
 * SubscriptionCreator.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProduct;
import agi.account.PurchasableProductBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class Subscription extends PurchasableProduct.DefaultPurchasableProduct implements Product {
    public static final Parcelable.Creator<Subscription> CREATOR = new SubscriptionCreator();

    public Subscription(PurchasableProductBuilder<?> builder) {
        super(builder);
    }

    public Subscription(Parcel source) {
        super(source);
    }

    @Override
    public String getPrice() {
        // The literal "9.99" applies until sku details carrying a store price are attached.
        return getSkuDetails() != null ? getSkuDetails().getPrice() : "9.99";
    }

    @Override
    public boolean isConfirmed() {
        return true;
    }

    @Override
    public boolean isSubscription() {
        return true;
    }

    @Override
    public boolean isPending() {
        return false;
    }
}
