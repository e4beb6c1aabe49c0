/*
 * Wraps one card resource from server JSON, pulling link URLs from its "rels" object and delivery
 * data from its "item" object into fields with empty defaults, while keeping the original JSON.
 * Parcelling writes only that JSON text, and unparcelling reruns the JSON constructor, so every
 * derived field is rebuilt from it. Accessors read further into the personalizations object for
 * SVG, page images, digital finishings and transcoded audio, returning an empty string or null
 * instead of throwing. Static helpers classify URIs and hand pickup URLs to ServiceHelper.
 */
package agi.apiclient.content;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.UriFactory;

import app.util.Logger2;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ECard implements Parcelable
{
	public static final Parcelable.Creator<ECard> CREATOR = new ECardCreator();
	/**
	 * Source JSON kept for parcelling and toString; stays an empty object when the constructor
	 * receives null.
	 */
	private JSONObject json = new JSONObject();

	private JSONObject personalizations = new JSONObject();
	private String pickupUrl = "";
	private String product = "";
	private String status = "";
	private String deliveryMethod = "";
	private String shortPickupUrl = "";
	private String checkoutUrl = "";
	private String giftCheckoutUrl = "";
	private String detailsUrl = "";
	private String selfUrl = "";

	/**
	 * A null argument leaves all defaults. Missing or null "rels" and "item" keys are skipped, but
	 * a key that is present with the wrong type still throws JSONException.
	 */
	public ECard(JSONObject json) throws JSONException
	{
		if (json != null)
		{
			this.json = json;
			JSONObject rels = null;
			if (json.has("rels") && !json.isNull("rels"))
			{
				rels = json.getJSONObject("rels");
			}
			if (rels != null)
			{
				// The first entry of "details" wins. "self" is used only when no "details" key
				// exists, so an empty details array leaves detailsUrl empty.
				if (rels.has("details"))
				{
					JSONArray detailsArray = rels.getJSONArray("details");
					if (detailsArray.length() > 0)
						detailsUrl = detailsArray.getString(0);
				}
				else if (rels.has("self"))
				{
					detailsUrl = rels.getString("self");
				}
				
				if (rels.has(UriFactory.EntryPoint.CHECKOUT.getRel()))
					checkoutUrl = rels.getString(UriFactory.EntryPoint.CHECKOUT.getRel());
				if (rels.has(UriFactory.EntryPoint.GIFT_CHECKOUT.getRel()))
					giftCheckoutUrl = rels.getString(UriFactory.EntryPoint.GIFT_CHECKOUT.getRel());
			}
			JSONObject item = null;
			if (json.has("item") && !json.isNull("item"))
			{
				item = json.getJSONObject("item");
			}
			if (item != null)
			{
				if (item.has("delivery_method"))
					deliveryMethod = item.getString("delivery_method");
				if (item.has("status"))
					status = item.getString("status");
				if (item.has("personalizations"))		
					personalizations = item.getJSONObject("personalizations");
				if (item.has("product"))
					product = item.getString("product");
				if (item.has("website_pickup_url"))
					pickupUrl = item.getString("website_pickup_url");
				if (item.has("website_pickup_url_short"))
					shortPickupUrl = item.getString("website_pickup_url_short");
			}
		}
	}
	
	public ECard(Parcel parcel) throws JSONException
	{
		this(new JSONObject(parcel.readString()));
	}
	
	public String getProduct()
	{
		return product;
	}
	
	/**
	 * Returns the stored SVG text, but an SVG containing the width="2775 marker yields an empty
	 * string, as does a missing key.
	 */
	public String getSvg()
	{
		String result = "";
		try
		{
			if (personalizations.has("agi-user-agsvg"))
			{
				result = personalizations.getString("agi-user-agsvg");
				if (result.contains("width=\"2775"))
					result = "";
			}
		}
		catch (JSONException e)
		{
			Logger2.error(String.format("Could not load SVG from JSON", e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Needs all four page keys; if any is absent, or reading fails, it returns null rather than a
	 * partial list.
	 */
	public List<String> getPageImages()
	{
		Personalization personalization = Personalization.AGI_USER_PAGE;
		final String keyOne = personalization.keyFromPageNumber(1);
		final String keyTwo = personalization.keyFromPageNumber(2);
		final String keyThree = personalization.keyFromPageNumber(3);
		final String keyFour = personalization.keyFromPageNumber(4);
		if (personalizations.has(keyOne) && personalizations.has(keyTwo) && personalizations.has(keyThree) && personalizations.has(keyFour))
			try
			{
				return Arrays.asList(personalizations.getString(keyOne), personalizations.getString(keyTwo), personalizations.getString(keyThree), personalizations.getString(keyFour));
			}
			catch (JSONException e) { }
		return null;
	}
	
	public String getDigitalFinishings()
	{
		String result = "";
		try
		{
			if (personalizations.has("agi:digital-finishings"))
				result = personalizations.getString("agi:digital-finishings");
		}
		catch (JSONException e) { }
		return result;
	}
	
	/**
	 * TrnOutput holds JSON as a string, so it is parsed a second time and followed through
	 * item.outputs.mp3.url; a missing step at any level leaves the empty string.
	 */
	public String getTranscodedAudioUrl()
	{
		String result = "";
		try
		{
			if (personalizations.has("TrnOutput"))
			{
				JSONObject trnOutput = new JSONObject(personalizations.getString("TrnOutput"));
				if (trnOutput.has("item"))
				{
					JSONObject item = trnOutput.getJSONObject("item");
					if (item.has("outputs"))
					{
						JSONObject outputs = item.getJSONObject("outputs");
						if (outputs.has("mp3"))
						{
							JSONObject audio = outputs.getJSONObject("mp3");
							if (audio.has("url"))
								result = audio.getString("url");
						}
					}
				}
			}
		}
		catch (JSONException e)
		{
			Logger2.error(String.format("Could not load transcoded audio from JSON", e.getMessage()));
		}
		return result;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(json.toString());
	}

	public static boolean isPickupUri(Uri uri)
	{
		try
		{
			final String uriText = uri.toString();
			final long pickupId = Long.parseLong(uri.getLastPathSegment());
			return pickupId > 4 && uriText.startsWith("http") && uriText.contains("pickup");
		}
		catch (NumberFormatException e)
		{
			Logger2.info(String.format("Invalid pickup %s ", uri));
		}
		return false;
	}

	public static void removeCard(Context context, String url)
	{
		ServiceHelper.getInstance(context).fetchEcardPickup(url);
	}
	
	public static boolean isCardUrl(String url)
	{
		return (url.startsWith("http") && url.contains("greeting-host.example"));
	}

	@Override
	public String toString()
	{
		return json.toString();
	}
	
	public String getFileName()
	{
		if (TextUtils.isEmpty(selfUrl) && !TextUtils.isEmpty(product) && product.startsWith("http"))
		{
			return Uri.parse(product).getLastPathSegment();
		}
		else
			return selfUrl;
	}
}
