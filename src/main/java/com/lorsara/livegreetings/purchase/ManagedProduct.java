/*
 * A one-time purchasable product that is always confirmed, never a subscription and never pending,
 * and that is parcelled through ManagedProductCreator.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProduct;
import agi.account.PurchasableProductBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedProduct extends PurchasableProduct.DefaultPurchasableProduct implements Product {
    public static final Parcelable.Creator<ManagedProduct> CREATOR = new ManagedProductCreator();

    public ManagedProduct(PurchasableProductBuilder<?> builder) {
        super(builder);
    }

    public ManagedProduct(Parcel source) {
        super(source);
    }

    @Override
    public String getPrice() {
        // Uses the store price once sku details are attached; before that, or when the store
        // returned none for this SKU, the literal ".99" is shown.
        return getSkuDetails() != null ? getSkuDetails().getPrice() : ".99";
    }

    @Override
    public boolean isConfirmed() {
        return true;
    }

    @Override
    public boolean isSubscription() {
        return false;
    }

    @Override
    public boolean isPending() {
        return false;
    }
}
