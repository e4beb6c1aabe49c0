/*
 * Rebuilds parcelled products as DefaultPurchasableProduct instances and sizes arrays for
 * Android's Parcelable mechanism.
 */
package agi.account;

import android.os.Parcel;
import android.os.Parcelable;

final class PurchasableProductCreator implements Parcelable.Creator<PurchasableProduct> {

    @Override
    public PurchasableProduct[] newArray(int size) {
        return new PurchasableProduct[size];
    }

    @Override
    public PurchasableProduct createFromParcel(Parcel data) {
        return new PurchasableProduct.DefaultPurchasableProduct(data);
    }
}
