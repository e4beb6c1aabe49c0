/*
 * Rebuilds billboard items from a parcel for the item's CREATOR field.
 */
package agi.app.widget.billboard;

import agi.app.widget.billboard.BillboardFragment.BillboardItem;

import android.os.Parcel;
import android.os.Parcelable;

final class BillboardItemCreator implements Parcelable.Creator {

    public BillboardItem createFromParcel(final Parcel in) {
      return readItem(in);
    }

    public BillboardItem[] newArray(final int size) {
      return newItemArray(size);
    }

    public BillboardItem readItem(final Parcel in) {
      // Java evaluates arguments left to right, so the first string read is the URL and the second
      // the key, matching writeToParcel.
      return new BillboardItem(in.readString(), in.readString());
    }

    public BillboardItem[] newItemArray(final int size) {
      return new BillboardItem[size];
    }
  }
