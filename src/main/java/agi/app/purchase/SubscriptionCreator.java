/*
 * Parcelable creator for Subscription: createFromParcel calls the Parcel constructor, and newArray
 * returns a null-filled array of the requested length.
 */
package agi.app.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class SubscriptionCreator implements Parcelable.Creator {

    public Subscription createFromParcel(Parcel p) {
        return readSubscription(p);
    }

    public Subscription[] newArray(int i) {
        return createSubscriptionArray(i);
    }
    
    public Subscription readSubscription(Parcel p) {
        return new Subscription(p);
    }

    public Subscription[] createSubscriptionArray(int i) {
        return new Subscription[i];
    }
}
