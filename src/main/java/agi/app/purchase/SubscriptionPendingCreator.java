/*
 * Parcelable creator for SubscriptionPending, used by its CREATOR field: createFromParcel goes
 * through the Parcel constructor, and newArray returns an array of the given size with every
 * element null.
 */
package agi.app.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class SubscriptionPendingCreator implements Parcelable.Creator {

    public SubscriptionPending createFromParcel(Parcel p) {
        return readSubscriptionPending(p);
    }

    public SubscriptionPending[] newArray(int i) {
        return createSubscriptionPendingArray(i);
    }
    
    public SubscriptionPending readSubscriptionPending(Parcel p) {
        return new SubscriptionPending(p);
    }

    public SubscriptionPending[] createSubscriptionPendingArray(int i) {
        return new SubscriptionPending[i];
    }
}
