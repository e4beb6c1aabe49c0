/*
 * Non-subscription product that always reports itself active and never pending. Its price comes
 * from the attached SkuDetails, and CREATOR rebuilds it from a Parcel through the Parcel
 * constructor.
 */
package agi.app.purchase;

import agi.account.PurchasableProduct.DefaultPurchasableProduct;
import agi.account.PurchasableProductBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedProduct extends DefaultPurchasableProduct implements Product {
    
    public static final Parcelable.Creator<ManagedProduct> CREATOR = new ManagedProductCreator();

    public ManagedProduct(PurchasableProductBuilder<?> data) {
        super(data);
    }
    
    public ManagedProduct(Parcel p) {
        super(p);
    }

    @Override
    public boolean isActive() {
        return true;
    }
    
    @Override 
    public String getPrice() {
        // Null until SkuDetails are attached, for example by PurchaseFlowFragment's inventory
        // step.
        return getSkuDetails() != null ? getSkuDetails().getPrice() : null;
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
