/*
 * Parcelable creator for PurchaseOptionsDialogFragment.OptionsText. createFromParcel delegates to
 * readOptionsText, which calls the Parcel constructor, and newArray returns a null-filled array of
 * the requested length.
 */
package agi.app.purchase;

import android.os.Parcel;
import android.os.Parcelable;

final class OptionsTextCreator implements Parcelable.Creator {
    public PurchaseOptionsDialogFragment.OptionsText createFromParcel(Parcel p) {
        return readOptionsText(p);
    }

    public PurchaseOptionsDialogFragment.OptionsText[] newArray(int i) {
        return createOptionsTextArray(i);
    }

    public PurchaseOptionsDialogFragment.OptionsText readOptionsText(Parcel p) {
        return new PurchaseOptionsDialogFragment.OptionsText(p);
    }

    /**
     * A negative length makes array creation throw NegativeArraySizeException.
     */
    public PurchaseOptionsDialogFragment.OptionsText[] createOptionsTextArray(
            int i) {
        return new PurchaseOptionsDialogFragment.OptionsText[i];
    }
}
