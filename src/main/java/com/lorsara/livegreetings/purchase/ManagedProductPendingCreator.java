/*
 * Parcelable creator for ManagedProductPending: createFromParcel rebuilds an instance through the
 * Parcel constructor and newArray allocates a ManagedProductPending array, both through typed
 * helper methods.
 */
package com.lorsara.livegreetings.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class ManagedProductPendingCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel src) {
        return this.createManagedProductPending(src);
    }

    public ManagedProductPending createManagedProductPending(Parcel src) {
        return new ManagedProductPending(src);
    }

    public Object[] newArray(int size) {
        return this.newManagedProductPendingArray(size);
    }

    public ManagedProductPending[] newManagedProductPendingArray(int size) {
        return new ManagedProductPending[size];
    }
}
