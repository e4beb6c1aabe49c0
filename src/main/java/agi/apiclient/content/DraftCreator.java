/*
 * Parcelable factory for Draft. createFromParcel builds a Draft from the parcel and returns null
 * instead of throwing when the Draft constructor reports a JSONException.
 */
package agi.apiclient.content;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;

final class DraftCreator implements Parcelable.Creator<Draft>
{
	@Override
	public Draft[] newArray(int size)
	{
		return newDraftArray(size);
	}

	@Override
	public Draft createFromParcel(Parcel source)
	{
		return readDraft(source);
	}

	public Draft readDraft(Parcel parcel)
	{
		Draft draft = null;
		try
		{
			draft = new Draft(parcel);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return draft;
	}

	public Draft[] newDraftArray(int size)
	{
		return new Draft[size];
	}
}
