/*
 * Represents the signed-in user as an immutable snapshot built from a UserProfile, either from
 * server JSON (fromJson) or from the single cached row that ServiceHelper exposes as a cursor
 * (fromCursor). toContentValues writes the same column names that fromCursor reads, so
 * saveToProvider followed by loadFromCache round-trips the account. Static helpers pass session
 * work (credentials, token, logout) to ServiceHelper. Instance methods build outbox request URLs
 * by appending page size, status filter and OAuth token, then hand them to
 * ServiceHelper.fetchOutbox using the Context kept at construction.
 */
package agi.apiclient.content;

import agi.account.PurchasableProduct;
import agi.apiclient.ServiceHelper;

import app.util.Logger2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Account
{
	private final String id;
	private final String firstName;
	private final String lastName;
	private final String email;
	private final String displayName;
	private final String birthday;
	private final JSONObject billingAddress;
	private final String type;
	private final String inbox;
	private final String outbox;
	private final String contacts;
	private final String friends;
	private final String events;
	private final String permissions;
	private final String purchases;
	/**
	 * Product ids the user owns; starts as an empty array and can be replaced after construction
	 * through setOwnedProducts.
	 */
	private JSONArray ownedProducts = new JSONArray();
	private final String verifyEmailToken;
	private final boolean emailVerified;
	private final boolean passwordExpired;
	private Context context;

	public static Account load(Context context)
	{
		return loadFromCache(context);
	}

	/**
	 * Returns null when the cached cursor has no row; the finally block closes the cursor even if
	 * building the account throws.
	 */
	public static Account loadFromCache(Context context)
	{
		Cursor cursor = getCachedCursor(context);
		try
		{
			return fromCursor(context, cursor);
		}
		finally
		{
			cursor.close();
		}
	}

	public static Cursor getCachedCursor(Context context)
	{
		ServiceHelper service = ServiceHelper.getInstance(context);
		return service.getUserCursor();
	}

	public static Account fromJson(Context context, JSONObject json)
	{
		UserProfile user = new UserProfile(context, json);
		return user.createSaver();
	}

	/**
	 * Reads only the first row. Column indexes are looked up by name, so these names must match
	 * the keys written by toContentValues. Returns null when the cursor is empty.
	 */
	public static Account fromCursor(Context context, Cursor cursor)
	{
		Account result = null;
		if (cursor.moveToFirst())
		{
			final int idIndex = cursor.getColumnIndex("id");
			final int firstNameIndex = cursor.getColumnIndex("first_name");
			final int lastNameIndex = cursor.getColumnIndex("last_name");
			final int emailIndex = cursor.getColumnIndex("email");
			final int birthdayIndex = cursor.getColumnIndex("birthday");
			final int billingAddressIndex = cursor.getColumnIndex("billing_address");
			final int inboxIndex = cursor.getColumnIndex("inbox");
			final int outboxIndex = cursor.getColumnIndex("outbox");
			final int friendsIndex = cursor.getColumnIndex("friends");
			final int eventsIndex = cursor.getColumnIndex("events");
			final int permissionsIndex = cursor.getColumnIndex("permissions");
			final int typeIndex = cursor.getColumnIndex("type");
			final int contactsIndex = cursor.getColumnIndex("contacts");
			final int purchasesIndex = cursor.getColumnIndex("purchases");
			final int productsIndex = cursor.getColumnIndex("owned-products");
			final int emailVerifiedIndex = cursor.getColumnIndex("email_verified");
			final int verifyEmailIndex = cursor.getColumnIndex("verify-email");
			final int passwordExpiredIndex = cursor.getColumnIndex("password_expired");
			// The two flags are read as text; Boolean.valueOf gives true only for "true" in any
			// letter case, and false for null or any other value.
			UserProfile user = new UserProfile(context);
			result = user.setId(cursor.getString(idIndex)).setFirstName(cursor.getString(firstNameIndex)).setLastName(cursor.getString(lastNameIndex)).
					setEmail(cursor.getString(emailIndex)).setBirthday(cursor.getString(birthdayIndex)).
					setBillingAddress(cursor.getString(billingAddressIndex)).
					setInbox(cursor.getString(inboxIndex)).
					setOutbox(cursor.getString(outboxIndex)).
					setFriends(cursor.getString(friendsIndex)).
					setEvents(cursor.getString(eventsIndex)).
					setPermissions(cursor.getString(permissionsIndex)).
					setType(cursor.getString(typeIndex)).
					setContacts(cursor.getString(contactsIndex)).
					setPurchases(cursor.getString(purchasesIndex)).
					setOwnedProducts(cursor.getString(productsIndex)).
					setVerifyEmail(cursor.getString(verifyEmailIndex)).
					setEmailVerified(Boolean.valueOf(cursor.getString(emailVerifiedIndex))).
					setPasswordExpired(Boolean.valueOf(cursor.getString(passwordExpiredIndex))).createSaver();
		}
		return result;
	}

	public static void saveCredentials(Context context, String username, String password, String authToken)
	{
		ServiceHelper service = ServiceHelper.getInstance(context);
		service.authenticate(username, password, authToken);
	}

	public static boolean hasSession(Context context)
	{
		ServiceHelper service = ServiceHelper.getInstance(context);
		return service.hasSession();
	}

	public static void clearSession(Context context)
	{
		ServiceHelper service = ServiceHelper.getInstance(context);
		service.logout();
	}

	public static String getSessionToken(Context context)
	{
		ServiceHelper service = ServiceHelper.getInstance(context);
		return service.getAuthToken();
	}

	/**
	 * Appends a status filter unless the URL already has one, so repeated calls add it only once.
	 * For example "...?a=1" becomes
	 * "...?a=1&status=%5B%22sent%22%2C%22future%22%2C%22async_future%22%5D". It joins with '&', so
	 * the URL is expected to carry a query part already. If UTF-8 encoding were unavailable, the
	 * URL is returned unchanged.
	 */
	static String addStatusFilter(String outbox)
	{
		if (!outbox.contains("status="))
		{
			String statusEncoded = "";
			try
			{
				statusEncoded = URLEncoder.encode("[\"sent\",\"future\",\"async_future\"]", "utf-8");
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
				return outbox;
			}
			outbox = String.format("%s&status=%s", outbox, statusEncoded);
		}
		return outbox;
	}

	/**
	 * Copies each profile value once; context is kept for the ServiceHelper calls in fetchUrl,
	 * addPurchase and addOauthToken, and for saveToProvider.
	 */
	public Account(Context context, UserProfile user)
	{
		this.id = user.getId();
		this.firstName = user.getFirstName();
		this.lastName = user.getLastName();
		this.email = user.getEmail();
		this.displayName = user.getPhone();
		this.birthday = user.getBirthday();
		this.billingAddress = user.getBillingAddress();
		this.inbox = user.getInbox();
		this.outbox = user.getOutbox();
		this.friends = user.getFriends();
		this.events = user.getEvents();
		this.permissions = user.getPermissions();
		this.type = user.getType();
		this.contacts = user.getContacts();
		this.purchases = user.getPurchases();
		this.ownedProducts = user.getOwnedProducts();
		this.verifyEmailToken = user.getVerifyEmail();
		this.emailVerified = user.isEmailVerified();
		this.passwordExpired = user.isPasswordExpired();
		this.context = context;
	}

	/**
	 * Adds the status filter and the session OAuth token, each only when absent, before the
	 * request reaches ServiceHelper.fetchOutbox.
	 */
	public void fetchUrl(String url)
	{
		ServiceHelper service = ServiceHelper.getInstance(context);
		url = addStatusFilter(url);
		url = addOauthToken(url);
		service.fetchOutbox(url);
	}

	/**
	 * Starts from the stored outbox URL as "<outbox>&page_size=25", then fetchUrl adds status and
	 * token; page_size is appended without checking whether one is already present.
	 */
	public void refresh()
	{
		fetchUrl(addPageSize(getOutbox()));
	}

	public void addPurchase(PurchasableProduct product)
	{
		ServiceHelper service = ServiceHelper.getInstance(context);
		service.purchaseProduct(product);
	}

	/**
	 * ids is allocated before the loop. If an entry cannot be read as an int, the exception is
	 * logged and the array is returned with that slot and all later ones left at 0.
	 */
	public int[] getPurchasedProductIds()
	{
		int[] ids = null;
		try
		{
			int numProducts = ownedProducts.length();
			ids = new int[numProducts];
			for (int i = 0; i < numProducts; i++)
				ids[i] = ownedProducts.getInt(i);
		}
		catch (JSONException e)
		{
			Logger2.error("JSONException converting purchased products: " + e.getMessage());
		}

		return ids;
	}

	public void setOwnedProducts(JSONArray array)
	{
		ownedProducts = array;
	}

	/**
	 * Encodes the current session token from ServiceHelper and appends it as oauth_token, skipped
	 * when the URL already names one; on an encoding failure the URL is returned unchanged.
	 */
	String addOauthToken(String url)
	{
		if (!url.contains("oauth_token="))
		{
			String token = "";
			try
			{
				token = URLEncoder.encode(Account.getSessionToken(context), "utf-8");
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
				return url;
			}
			url = String.format("%s&oauth_token=%s", url, token);
		}
		return url;
	}

	private String addPageSize(String outbox)
	{
		String pageSizeString = String.format("%s&page_size=25", outbox);
		return pageSizeString;
	}

	public String getId()
	{
		return id;
	}

	public String getOutbox()
	{
		return outbox;
	}

	/**
	 * When firstName is null only lastName is returned; otherwise the two are joined with a space,
	 * e.g. "Ann" and "Lee" give "Ann Lee".
	 */
	public String getFullName()
	{
		return (firstName == null) ? lastName : firstName + " " + lastName;
	}

	public String getFirstName()
	{
		return this.firstName;
	}

	public String getLastName()
	{
		return this.lastName;
	}

	public String getEmail()
	{
		return this.email;
	}

	public String getBirthday()
	{
		return this.birthday;
	}

	public String getContacts()
	{
		return contacts;
	}

	public String getPurchases()
	{
		return purchases;
	}

	public String getType()
	{
		return type;
	}

	public boolean isPasswordExpired()
	{
		return passwordExpired;
	}

	public Context getContext()
	{
		return context;
	}

	/**
	 * Keys must stay identical to the column names read in fromCursor, including the hyphenated
	 * "owned-products" and "verify-email". Billing address and owned products are stored as their
	 * JSON text.
	 */
	public ContentValues toContentValues()
	{
		ContentValues values = new ContentValues();
		values.put("id", this.id);
		values.put("first_name", this.firstName);
		values.put("last_name", this.lastName);
		values.put("email", this.email);
		values.put("birthday", this.birthday);
		values.put("billing_address", this.billingAddress.toString());
		values.put("type", this.type);
		values.put("friends", this.friends);
		values.put("outbox", this.outbox);
		values.put("inbox", this.inbox);
		values.put("events", this.events);
		values.put("permissions", this.permissions);
		values.put("contacts", this.contacts);
		values.put("purchases", this.purchases);
		values.put("owned-products", ownedProducts.toString());
		values.put("email_verified", this.emailVerified);
		values.put("verify-email", verifyEmailToken);
		values.put("password_expired", passwordExpired);
		return values;
	}

	/**
	 * Inserts this snapshot through UserProvider at its CONTENT_URI, using the values from
	 * toContentValues.
	 */
	public void saveToProvider()
	{
		UserProvider provider = new UserProvider(context);
		provider.insert(UserProvider.CONTENT_URI, toContentValues());
	}

	/**
	 * Debug text with one field per line; it covers only a subset of the fields.
	 */
	@Override
	public String toString()
	{
		return "id = " + id + "\n" +
				"firstName = " + firstName + "\n" +
				"lastName = " + lastName + "\n" +
				"inbox = " + inbox + "\n" +
				"outbox = " + outbox + "\n" +
				"events = " + events + "\n" +
				"permissions = " + permissions + "\n" +
				"friends = " + friends + "\n" +
				"contacts = " + contacts + "\n" +
				"owned products = " + ownedProducts + "\n" +
				"verified = " + emailVerified + "\n";
	}
}
