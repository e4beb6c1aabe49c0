/*
 * A ManagedProduct marked pending, with its price fixed at "0.00"; it inherits confirmed true and
 * subscription false from ManagedProduct.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProductBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedProductPending extends ManagedProduct {
    /**
     * Passes a new PendingProductBuilder and the given product to PurchaseUtils.applyProduct, then
     * builds the pending product from the builder it returns.
     */
    public static ManagedProductPending toPending(Product product) {
        PendingProductBuilder builder = PurchaseUtils.applyProduct(new PendingProductBuilder(), product);
        return new ManagedProductPending(builder);
    }

    public static final Parcelable.Creator<ManagedProductPending> CREATOR = new ManagedProductPendingCreator();

    public ManagedProductPending(PurchasableProductBuilder<?> builder) {
        super(builder);
    }

    public ManagedProductPending(Parcel source) {
        super(source);
    }

    @Override
    public String getPrice() {
        return "0.00";
    }

    @Override
    public boolean isPending() {
        return true;
    }
}
