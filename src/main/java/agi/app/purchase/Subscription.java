/*
 * Subscription product that reports itself active and not pending, and is parcelable through
 * CREATOR. Its price is the SkuDetails price, or the literal "9.99" while no SkuDetails are
 * attached.
 */
package agi.app.purchase;

import agi.account.PurchasableProduct.DefaultPurchasableProduct;
import agi.account.PurchasableProductBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class Subscription extends DefaultPurchasableProduct implements Product {
    
    public static final Parcelable.Creator<Subscription> CREATOR = new SubscriptionCreator();

    public Subscription(PurchasableProductBuilder<?> data) {
        super(data);
    }
    
    public Subscription(Parcel p) {
        super(p);
    }
    
    @Override
    public boolean isActive() {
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
    
    @Override 
    public String getPrice() {
        // ManagedProduct returns null at this point, whereas this falls back to a fixed string.
        return getSkuDetails() != null ? getSkuDetails().getPrice() : "9.99";
    }
    
    
}
