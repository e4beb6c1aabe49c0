/*
 * Mutable holder for one mailbox item's fields: callers chain setters, then build() hands the
 * builder itself to the MailboxItem constructor. Every String field starts as "" and
 * personalizations as an empty JSONObject, so a field never set reads back as that default instead
 * of null. Setters store whatever they get, so passing null does replace the default.
 */
package agi.apiclient.content;

import org.json.JSONObject;

/**
 * Collects the values of one mailbox entry from the server's JSON; build() makes the MailboxItem.
 */
public class MailboxItemBuilder
{
	private String toEmail = "";
	private String toName = "";
	private String fromEmail = "";
	private String fromName = "";
	private String cardType = "";
	private String sendDate = "";
	private String deliveryDate = "";
	private String pickupDate = "";
	private String details = "";
	private String self = "";
	private String thumbUrl = "";
	private String websitePickupUrl = "";
	private String status = "";
	private String title = "";
	private String mimeType = "";
	private String deliveryMethod = "";
	private String shortPickupUrl = "";
	/**
	 * Created per builder, so builders never share a personalizations object unless one is passed
	 * in through setPersonalizations.
	 */
	private JSONObject personalizations = new JSONObject();

	/**
	 * Like every setter here, it returns this for chaining and accepts null without checks.
	 */
	public MailboxItemBuilder setToEmail(String toEmail)
	{
		this.toEmail = toEmail;
		return this;
	}

	public String getToEmail()
	{
		return toEmail;
	}

	public MailboxItemBuilder setToName(String toName)
	{
		this.toName = toName;
		return this;
	}

	public String getToName()
	{
		return toName;
	}

	public MailboxItemBuilder setFromEmail(String fromEmail)
	{
		this.fromEmail = fromEmail;
		return this;
	}

	public String getFromEmail()
	{
		return fromEmail;
	}

	public MailboxItemBuilder setFromName(String fromName)
	{
		this.fromName = fromName;
		return this;
	}

	public String getFromName()
	{
		return fromName;
	}

	public MailboxItemBuilder setCardType(String cardType)
	{
		this.cardType = cardType;
		return this;
	}

	public String getCardType()
	{
		return cardType;
	}

	public MailboxItemBuilder setSendDate(String sendDate)
	{
		this.sendDate = sendDate;
		return this;
	}

	public String getSendDate()
	{
		return sendDate;
	}

	public MailboxItemBuilder setDeliveryDate(String deliveryDate)
	{
		this.deliveryDate = deliveryDate;
		return this;
	}

	public String getDeliveryDate()
	{
		return deliveryDate;
	}

	public MailboxItemBuilder setPickupDate(String pickupDate)
	{
		this.pickupDate = pickupDate;
		return this;
	}

	public String getPickupDate()
	{
		return pickupDate;
	}

	public MailboxItemBuilder setDetails(String details)
	{
		this.details = details;
		return this;
	}

	public String getDetails()
	{
		return details;
	}

	public MailboxItemBuilder setSelf(String self)
	{
		this.self = self;
		return this;
	}

	public MailboxItemBuilder setThumbUrl(String thumbUrl)
	{
		this.thumbUrl = thumbUrl;
		return this;
	}

	public String getThumbUrl()
	{
		return thumbUrl;
	}

	public MailboxItemBuilder setWebsitePickupUrl(String websitePickupUrl)
	{
		this.websitePickupUrl = websitePickupUrl;
		return this;
	}

	public String getWebsitePickupUrl()
	{
		return websitePickupUrl;
	}

	public MailboxItemBuilder setStatus(String status)
	{
		this.status = status;
		return this;
	}

	public String getStatus()
	{
		return status;
	}

	public MailboxItemBuilder setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public String getTitle()
	{
		return title;
	}

	public MailboxItemBuilder setMimeType(String mimeType)
	{
		this.mimeType = mimeType;
		return this;
	}

	public String getMimeType()
	{
		return mimeType;
	}

	public MailboxItemBuilder setDeliveryMethod(String deliveryMethod)
	{
		this.deliveryMethod = deliveryMethod;
		return this;
	}

	public String getDeliveryMethod()
	{
		return deliveryMethod;
	}

	public String getShortPickupUrl()
	{
		return shortPickupUrl;
	}

	public MailboxItemBuilder setPersonalizations(JSONObject personalizations)
	{
		// Stores the reference without copying, so later changes to the passed JSONObject show
		// through getPersonalizations.
		this.personalizations = personalizations;
		return this;
	}

	public JSONObject getPersonalizations()
	{
		return personalizations;
	}

	/**
	 * Each call makes a new MailboxItem from this builder; nothing here resets the fields, so
	 * further setters and builds may follow.
	 */
	public MailboxItem build()
	{
		return new MailboxItem(this);
	}
}
