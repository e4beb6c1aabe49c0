package agi.apiclient.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a MailboxItem from the parcel form MailboxItem.writeToParcel writes.
 */
public class MailboxItemCreator implements Parcelable.Creator<MailboxItem> {

	@Override
	public MailboxItem createFromParcel(Parcel source) {
		return new MailboxItem(source);
	}

	@Override
	public MailboxItem[] newArray(int size) {
		return new MailboxItem[size];
	}
}
