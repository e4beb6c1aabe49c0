package agi.apiclient.content;

import android.content.Context;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger2;

/**
 * Holds one user's profile fields and action links, read from a response with an "item" object and
 * a "rels" object. Every string field starts empty, so a key missing from the response reads back
 * as "".
 */
public class UserProfile
{
	private String userId = "";
	private String firstName = "";
	private String lastName = "";
	private String email = "";
	private String phone = "";
	private String friends = "";
	private String inbox = "";
	private String outbox = "";
	private String permissions = "";
	private String contacts = "";
	private String events = "";
	private String type = "";
	private String birthday = "";
	private String purchases = "";
	private String verifyEmail = "";
	private boolean emailVerified = false;
	private boolean passwordExpired = false;
	private JSONObject billingAddress = new JSONObject();
	private JSONArray ownedProducts = new JSONArray();

    /**
     * Only the application context is kept, so a long-lived profile never holds an activity.
     */
    private final Context appContext;

	public UserProfile(Context context) {

        this.appContext = context.getApplicationContext();

	}

	/**
	 * Keys missing from "item" or "rels" leave their defaults. A JSONException, for example when
	 * "item" or "rels" is absent, stops parsing there, and any fields set before it are kept.
	 */
	public UserProfile(Context context, JSONObject jsonObject)
	{
        this(context);
		try
		{
			//--- Get user item.  ---//
			JSONObject item = jsonObject.getJSONObject("item");

			if(item.has("id"))
			{
				setId(item.getString("id"));
			}

			if(item.has("first_name"))
			{
				setFirstName(item.getString("first_name"));
			}

			if(item.has("last_name"))
			{
				setLastName(item.getString("last_name"));
			}

			if(item.has("email"))
			{
				setEmail(item.getString("email"));
			}

			if(item.has("type"))
			{
				setType(item.getString("type"));
			}

			if(item.has("email_verified"))
			{
				setEmailVerified(item.getBoolean("email_verified"));
			}

			if(item.has("password_expired"))
			{
				setPasswordExpired(item.getBoolean("password_expired"));
			}

			if(item.has("billing_address"))
			{
				// The address is read as text and parsed by setBillingAddress. If it does not
				// parse, the empty object stays.
				setBillingAddress(item.getString("billing_address"));
			}

            // Separate day and month win over "birthday", but only when both are present and
            // non-null. Each is padded to two digits under a fixed year, e.g. day 5, month 3 gives
            // "1976-03-05T00:00:00".
            if(item.has("birth_day") && item.has("birth_month") && !item.isNull("birth_day") && !item.isNull("birth_month"))
			{
                DecimalFormat df = new DecimalFormat("00");
                String day = df.format(item.getInt("birth_day"));
                String month = df.format(item.getInt("birth_month"));
                setBirthday("1976-" + month + "-" + day + "T00:00:00");
            }
            else if(item.has("birthday"))
			{
                setBirthday(item.getString("birthday"));
            }
			
			//--- Get the rels for user actions.  ---//
			JSONObject rels = jsonObject.getJSONObject("rels");

			if(rels.has("inbox"))
			{
				setInbox(rels.getString("inbox"));
			}

			if(rels.has("outbox"))
			{
				setOutbox(rels.getString("outbox"));
			}
			
			if(rels.has("friends"))
			{
				setFriends(rels.getString("friends"));												
			}
			
			if(rels.has("events"))
			{
				setEvents(rels.getString("events"));
			}

			if(rels.has("contacts"))
			{
				setContacts(rels.getString("contacts"));
			}

			if(rels.has("permissions"))
			{
				setPermissions(rels.getString("permissions"));
			}
			
			if(rels.has("purchases"))
			{
				setPurchases(rels.getString("purchases"));
			}

			// This key uses a hyphen, unlike the underscore keys in "item".
			if(rels.has("verify-email"))
			{
				setVerifyEmail(rels.getString("verify-email"));
			}

		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The returned Account is bound to the application context and to this profile.
	 */
	public Account createSaver() {
		return new Account(appContext, this);
	}

	/**
	 * @return the id
	 */
	public String getId()
	{
		return userId;
	}

	/**
	 * @param id the id to set
	 */
	public UserProfile setId(String id)
	{
		this.userId = id;
		return this;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName()
	{
		return firstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public UserProfile setFirstName(String firstName)
	{
		this.firstName = firstName;
		return this;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName()
	{
		return lastName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public UserProfile setLastName(String lastName)
	{
		this.lastName = lastName;
		return this;
	}

	/**
	 * @return the email
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public UserProfile setEmail(String email)
	{
		this.email = email;
		return this;
	}

	/**
	 * @return the phone
	 */
	public String getPhone()
	{
		return phone;
	}

	/**
	 * @return the friends
	 */
	public String getFriends()
	{
		return friends;
	}

	/**
	 * @param friends the friends to set
	 */
	public UserProfile setFriends(String friends)
	{
		this.friends = friends;
		return this;
	}

	/**
	 * @return the inbox
	 */
	public String getInbox()
	{
		return inbox;
	}

	/**
	 * @param inbox the inbox to set
	 */
	public UserProfile setInbox(String inbox)
	{
		this.inbox = inbox;
		return this;
	}

	/**
	 * @return the outbox
	 */
	public String getOutbox()
	{
		return outbox;
	}

	/**
	 * @param outbox the outbox to set
	 */
	public UserProfile setOutbox(String outbox)
	{
		this.outbox = outbox;
		return this;
	}

	/**
	 * @return the contacts
	 */
	public String getContacts()
	{
		return contacts;
	}

	/**
	 * @param contacts the contacts to set
	 */
	public UserProfile setContacts(String contacts)
	{
		this.contacts = contacts;
		return this;
	}

	/**
	 * @return the permissions
	 */
	public String getPermissions()
	{
		return permissions;
	}

	/**
	 * @param permissions the permissions to set
	 */
	public UserProfile setPermissions(String permissions)
	{
		this.permissions = permissions;
		return this;
	}


	/**
	 * @return the purchases
	 */
	public String getPurchases()
	{
		return purchases;
	}

	/**
	 * @param purchases the purchases to set
	 */
	public UserProfile setPurchases(String purchases)
	{
		this.purchases = purchases;
		return this;
	}

	/**
	 * @return the events
	 */
	public String getEvents()
	{
		return events;
	}

	/**
	 * @param events the events to set
	 */
	public UserProfile setEvents(String events)
	{
		this.events = events;
		return this;
	}

	/**
     * Provides a type for the user
     *
	 * @return the type
	 */
	public String getType()
	{
		return type;
	}

	/**
     * sets the type info
     *
	 * @param type the type to set
	 */
	public UserProfile setType(String type)
	{
		this.type = type;
		return this;
	}

	/**
     * Provides the birthday info
     *
	 * @return the birthday
	 */
	public String getBirthday()
	{
		return birthday;
	}

	/**
     * sets the user birthday info
	 * @param birthday the birthday to set
	 */
	public UserProfile setBirthday(String birthday)
	{
		this.birthday = birthday;
		return this;
	}

	public JSONObject getBillingAddress() {
		return billingAddress;
	}

	/**
	 * On a parse failure the error is logged and the previous object is kept.
	 */
	public UserProfile setBillingAddress(String billingAddress) {
		try {
			this.billingAddress = new JSONObject(billingAddress);
		} catch (JSONException e) {
			Logger2.error("JSONException converting billingAddress: " + e.getMessage());
		}
		return this;
	}

	public JSONArray getOwnedProducts() {
		return ownedProducts;
	}

	/**
	 * The constructor never sets this, so it stays an empty array until this is called. A parse
	 * failure keeps the previous array.
	 */
	public UserProfile setOwnedProducts(String ownedProducts) {
		try {
			this.ownedProducts = new JSONArray(ownedProducts);
		} catch (JSONException e) {
			Logger2.error("Could not set owned products: " + e.getMessage());
		}
		return this;
	}

	public String getVerifyEmail() {
		return verifyEmail;
	}

	public UserProfile setVerifyEmail(String verifyEmail) {
		this.verifyEmail = verifyEmail;
		return this;
	}

	public boolean isEmailVerified() {
		return emailVerified;
	}

	public UserProfile setEmailVerified(boolean emailVerified) {
		this.emailVerified = emailVerified;
		return this;
	}

	public boolean isPasswordExpired() {
		return passwordExpired;
	}

	public UserProfile setPasswordExpired(boolean passwordExpired) {
		this.passwordExpired = passwordExpired;
		return this;
	}
}
