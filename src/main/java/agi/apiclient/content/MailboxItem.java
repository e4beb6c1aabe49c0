/*
 * Represents one inbox or outbox entry as plain strings plus a personalizations JSON object.
 * parseItems and parseItemsFromJson turn a server response with an "items" array into builder-made
 * instances, copying only the keys each entry has; fields left unset take whatever the builder
 * returns. Instances travel between components as Parcels, written field by field and read back in
 * the same order.
 */
package agi.apiclient.content;

import app.util.Logger2;

import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BaseColumns so the provider column constants such as _ID are available on this type.
 */
public class MailboxItem implements Parcelable, BaseColumns
{
	public static final Parcelable.Creator<MailboxItem> CREATOR = new MailboxItemCreator();

	private long id;
	protected String toEmail = "";
	protected String toName = "";
	protected String fromEmail = "";
	protected String fromName = "";
	protected String sendDate = "";
	protected String deliveryDate = "";
	protected String pickupDate = "";
	protected String details = "";
	protected String thumbUrl = "";
	protected String title = "";
	protected String websitePickupUrl = "";
	protected String status = "";
	protected String mimeType = "";
	protected String deliveryMethod = "";
	protected String shortPickupUrl = "";

	protected String cardType;

	protected JSONObject personalizations;

	public MailboxItem(MailboxItemBuilder builder)
	{
		toEmail = builder.getToEmail();
		toName = builder.getToName();
		fromEmail = builder.getFromEmail();
		fromName = builder.getFromName();
		cardType = builder.getCardType();
		sendDate = builder.getSendDate();
		deliveryDate = builder.getDeliveryDate();
		pickupDate = builder.getPickupDate();
		details = builder.getDetails();
		thumbUrl = builder.getThumbUrl();
		title = builder.getTitle();
		websitePickupUrl = builder.getWebsitePickupUrl();
		status = builder.getStatus();
		mimeType = builder.getMimeType();
		deliveryMethod = builder.getDeliveryMethod();
		shortPickupUrl = builder.getShortPickupUrl();
		personalizations = builder.getPersonalizations();
	}

	/**
	 * Reads values in exactly the order writeToParcel writes them, so adding or moving a field
	 * means changing both methods together. If the personalizations text is not valid JSON, the
	 * error is logged and personalizations stays null.
	 */
	MailboxItem(Parcel source)
	{
		toEmail = source.readString();
		toName = source.readString();
		fromEmail = source.readString();
		fromName = source.readString();
		cardType = source.readString();
		sendDate = source.readString();
		deliveryDate = source.readString();
		pickupDate = source.readString();
		details = source.readString();
		thumbUrl = source.readString();
		title = source.readString();
		websitePickupUrl = source.readString();
		status = source.readString();
		mimeType = source.readString();
		deliveryMethod = source.readString();
		shortPickupUrl = source.readString();
		try
		{
			personalizations = new JSONObject(source.readString());
		}
		catch (JSONException e)
		{
			Logger2.error("Could not create personalizations from JSON " + e.getMessage());
		}
	}

	public String getToEmail()
	{
		return toEmail;
	}

	public String getWebsitePickupUrl()
	{
		return websitePickupUrl;
	}

	public String getSendDate()
	{
		return sendDate;
	}

	public String getDetails()
	{
		return details;
	}

	public long getId()
	{
		return id;
	}

	/**
	 * Debug text; id is narrowed to int for display and only some fields are listed.
	 */
	@Override
	public String toString()
	{
		String properties =
				"\n Outbox {"
				+	"\n id: " + Integer.toString((int)getId())
				+	"\n toEmail: " + toEmail
				+	"\n toName: " + toName
				+	"\n fromEmail: " + fromEmail
				+	"\n fromName: " + fromName
				+	"\n cardType: " + cardType
				+	"\n sendDate: " + sendDate
				+	"\n deliveryDate: " + deliveryDate
				+	"\n pickupDate: " + pickupDate
				+ "\n details: " + details
				+ "\n self: " + thumbUrl
				+ "\n personalizations : " + personalizations
				+ "}";
		return properties;
	}

	/**
	 * Returns null when the text is not a JSON object, but an empty list when it parses and has no
	 * "items".
	 */
	public static ArrayList<MailboxItem> parseItems(String jsonString)
	{
		ArrayList<MailboxItem> items = null;
		try
		{
			items = parseItemsFromJson(new JSONObject(jsonString));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return items;
	}

	/**
	 * Each entry is copied key by key into a MailboxItemBuilder, so absent keys keep the builder's
	 * values. A JSONException, such as an entry that is not an object, stops the loop and returns
	 * the items parsed so far.
	 */
	public static ArrayList<MailboxItem> parseItemsFromJson(JSONObject results)
	{
		ArrayList<MailboxItem> items = new ArrayList<MailboxItem>();
		try
		{
			if (results.has("items"))
			{
				JSONArray mailboxItems = results.getJSONArray("items");
				for (int i = 0; i < mailboxItems.length(); ++i)
				{
					JSONObject item = mailboxItems.getJSONObject(i);
					MailboxItemBuilder newItem = new MailboxItemBuilder();
					if (item.has("to_email"))
					{
						newItem.setToEmail(item.getString("to_email"));
					}
					if (item.has("to_name"))
					{
						newItem.setToName(item.getString("to_name"));
					}
					if (item.has("from_email"))
					{
						newItem.setFromEmail(item.getString("from_email"));
					}
					if (item.has("from_name"))
					{
						newItem.setFromName(item.getString("from_name"));
					}
					if (item.has("card_type"))
					{
						newItem.setCardType(item.getString("card_type"));
					}
					if (item.has("send_date"))
					{
						newItem.setSendDate(item.getString("send_date"));
					}
					if (item.has("delivery_date"))
					{
						newItem.setDeliveryDate(item.getString("delivery_date"));
					}
					if (item.has("pickup_date"))
					{
						newItem.setPickupDate(item.getString("pickup_date"));
					}
					if (item.has("details"))
					{
						newItem.setDetails(item.getString("details"));
					}
					if (item.has("self"))
					{
						newItem.setSelf(item.getString("self"));
					}
					if (item.has("thumb"))
					{
						newItem.setThumbUrl(item.getString("thumb"));
					}
					if (item.has("website_pickup_url"))
					{
						newItem.setWebsitePickupUrl(item.getString("website_pickup_url"));
					}
					if (item.has("status"))
					{
						newItem.setStatus(item.getString("status"));
					}
					if (item.has("title"))
					{
						newItem.setTitle(item.getString("title"));
					}
					if (item.has("mime_type"))
					{
						newItem.setMimeType(item.getString("mime_type"));
					}
					if (item.has("delivery_method"))
					{
						newItem.setDeliveryMethod(item.getString("delivery_method"));
					}
					if (item.has("personalizations"))
					{
						newItem.setPersonalizations(item.getJSONObject("personalizations"));
					}
					// build() is called a second time for the log line, producing a separate
					// instance from the one added to the list.
					items.add(newItem.build());
					Logger2.info("MB: " + newItem.build().toString());
				}
			}
		}
		catch (JSONException e)
		{
			Logger2.error("Mailbox", "Could not request Mailbox", e);
			e.printStackTrace();
		}

		return items;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Order must match MailboxItem(Parcel); personalizations goes last as JSON text.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(toEmail);
		dest.writeString(toName);
		dest.writeString(fromEmail);
		dest.writeString(fromName);
		dest.writeString(cardType);
		dest.writeString(sendDate);
		dest.writeString(deliveryDate);
		dest.writeString(pickupDate);
		dest.writeString(details);
		dest.writeString(thumbUrl);
		dest.writeString(title);
		dest.writeString(websitePickupUrl);
		dest.writeString(status);
		dest.writeString(mimeType);
		dest.writeString(deliveryMethod);
		dest.writeString(shortPickupUrl);
		dest.writeString(personalizations.toString());
	}
}
