/*
 * Parcelable creator that rebuilds ECard objects from a parcel.
 */
package agi.apiclient.content;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;

final class ECardCreator implements Parcelable.Creator<ECard> {
    @Override
    public ECard createFromParcel(Parcel in) {
        return createCard(in);
    }

    @Override
    public ECard[] newArray(int count) {
        return newCardArray(count);
    }

    /**
     * Returns null instead of throwing when the ECard constructor raises a JSONException, so
     * callers of createFromParcel may receive null.
     */
    public ECard createCard(Parcel in) {
        ECard recipient = null;
        try {
            recipient = new ECard(in);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return recipient;
    }

    public ECard[] newCardArray(int size) {
        return new ECard[size];
    }
}
