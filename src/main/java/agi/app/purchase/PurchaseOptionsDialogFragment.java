package agi.app.purchase;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;

/**
 * Options dialog of the library purchase set: its buttons buy the offered SKU through the delegate,
 * restore purchases, or report the selected value to the listener.
 */
public class PurchaseOptionsDialogFragment extends DialogFragment {

	public interface OnSelectedListener {
		void onSelected(String value);
	}

	PurchaseOptionsDelegate delegate;
	OptionsText option;
	OptionsText selection;
	OnSelectedListener listener;

	public static class OptionsText implements Parcelable {
		public static final Parcelable.Creator CREATOR = new OptionsTextCreator();

		String sku;
		String value;

		OptionsText(Parcel p) {
			sku = p.readString();
			value = p.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(sku);
			dest.writeString(value);
		}
	}
}
