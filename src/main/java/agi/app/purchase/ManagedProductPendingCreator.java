/*
 * Parcelable creator for ManagedProductPending, used by its CREATOR field. Unparceling goes
 * through the Parcel constructor, and newArray returns an array sized by its argument with every
 * element null.
 */
package agi.app.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class ManagedProductPendingCreator implements Parcelable.Creator {

    public ManagedProductPending createFromParcel(Parcel p) {
        return readManagedProductPending(p);
    }

    public ManagedProductPending[] newArray(int i) {
        return createManagedProductPendingArray(i);
    }
    
    public ManagedProductPending readManagedProductPending(Parcel p) {
        return new ManagedProductPending(p);
    }

    public ManagedProductPending[] createManagedProductPendingArray(int i) {
        return new ManagedProductPending[i];
    }
}
