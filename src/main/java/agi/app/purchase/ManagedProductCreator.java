/*
 * Parcelable creator for ManagedProduct: createFromParcel calls the Parcel constructor, and
 * newArray allocates an array of the given size whose elements are all null.
 */
package agi.app.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class ManagedProductCreator implements Parcelable.Creator {

    public ManagedProduct createFromParcel(Parcel p) {
        return readManagedProduct(p);
    }

    public ManagedProduct[] newArray(int i) {
        return createManagedProductArray(i);
    }
    
    public ManagedProduct readManagedProduct(Parcel p) {
        return new ManagedProduct(p);
    }

    public ManagedProduct[] createManagedProductArray(int i) {
        return new ManagedProduct[i];
    }
}
