/*
 * A Parcelable creator for SubscriptionPending. createFromParcel rebuilds one instance through its
 * Parcel constructor, and newArray returns an array of the requested size with every entry null.
 */
package com.lorsara.livegreetings.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class SubscriptionPendingCreator implements Parcelable.Creator<SubscriptionPending> {

	@Override
	public SubscriptionPending createFromParcel(Parcel parcel) {
		return createSubscriptionPending(parcel);
	}

	@Override
	public SubscriptionPending[] newArray(int i) {
		return newSubscriptionPendingArray(i);
	}

	public SubscriptionPending createSubscriptionPending(Parcel parcel) {
		return new SubscriptionPending(parcel);
	}

	public SubscriptionPending[] newSubscriptionPendingArray(int i) {
		return new SubscriptionPending[i];
	}
}
