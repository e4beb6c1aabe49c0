/*
 * A Parcelable creator that rebuilds a Subscription through its Parcel constructor and allocates
 * Subscription arrays, with the Android interface methods passing the work to public helpers.
 */
package com.lorsara.livegreetings.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class SubscriptionCreator implements Parcelable.Creator<Subscription> {

	@Override
	public Subscription createFromParcel(Parcel parcel) {
		return createSubscription(parcel);
	}

	@Override
	public Subscription[] newArray(int i) {
		return newSubscriptionArray(i);
	}

	public Subscription createSubscription(Parcel parcel) {
		return new Subscription(parcel);
	}

	public Subscription[] newSubscriptionArray(int i){
		return new Subscription[i];
	}
}
