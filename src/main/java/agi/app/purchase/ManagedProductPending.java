/*
 * Managed product marked pending, with a fixed "0.00" price; isActive stays true, inherited from
 * ManagedProduct.
 */
package agi.app.purchase;

import agi.account.PurchasableProductBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedProductPending extends ManagedProduct {
    
    public static final Parcelable.Creator<ManagedProductPending> CREATOR = new ManagedProductPendingCreator();
    public static ManagedProductPending createPending(Product product) {
        // Copies the source's fields through ProductHelper, so the copied price is whatever the
        // source's getPrice returns, though this class overrides getPrice.
        ManagedProductBuilder builder = ProductHelper.fillFromProduct(new ManagedProductBuilder(), product);
        return new ManagedProductPending(builder);
    }

    public ManagedProductPending(PurchasableProductBuilder<?> data) {
        super(data);
    }
    
    public ManagedProductPending(Parcel p) {
        super(p);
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
