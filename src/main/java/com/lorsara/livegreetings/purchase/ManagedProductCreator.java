/*
 * Parcelable creator for ManagedProduct: createFromParcel rebuilds one through the Parcel
 * constructor and newArray allocates a typed array, each through a typed helper method.
 */
package com.lorsara.livegreetings.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class ManagedProductCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel src) {
        return this.createManagedProduct(src);
    }

    public ManagedProduct createManagedProduct(Parcel src) {
        return new ManagedProduct(src);
    }

    public Object[] newArray(int size) {
        return this.newManagedProductArray(size);
    }

    public ManagedProduct[] newManagedProductArray(int size) {
        return new ManagedProduct[size];
    }
}
