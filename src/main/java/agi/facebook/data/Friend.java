/*
 * Models one friend as read from JSON or from the friend table, and converts between the two
 * shapes. FriendHelper parses JSON and calls the setters here, toString writes JSON back in the
 * same shape, and toContentValues / toContentValuesNoId produce rows for the provider at
 * CONTENT_URI. Birthdays are normalised to MM/dd when set. Picture values may be a URL or JSON
 * text holding data.url, and they are resolved both when set and when read.
 */
package agi.facebook.data;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.BaseColumns;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger2;

public class Friend implements BaseColumns, Comparable<Object>
{
	/**
	 * Authority and path match the friend URI registered in FriendProvider, so this URI resolves
	 * to the whole-table code.
	 */
	public static final Uri CONTENT_URI = Uri
	        .parse("content://agi.facebook.content.friend/friend");

	/**
	 * Includes the reminders_enabled and _id columns that FriendHelper.readFriend reads;
	 * PROJECTION_BASIC leaves them out.
	 */
	public static final String[] PROJECTION_ALL = new String[] { "id",
	        "first_name", "last_name", "name", "birthday", "picture",
	        "reminders_enabled", "_id" };
	public static final String[] PROJECTION_BASIC = new String[] { "id",
	        "first_name", "last_name", "name", "birthday", "picture" };

	private String birthday;
	/**
	 * -1 marks a friend with no database row yet, which FriendHelper.mergeFriend relies on.
	 */
	private int rowId = -1;
	private String firstName = "";
	private String lastName = "";
	private String name = "";
	private String id = "";
	private String picture = "";
	/**
	 * Friends start with reminders turned on.
	 */
	private boolean remindersEnabled = true;
	private boolean birthdayToday = false;

	public Friend()
	{
	}

	@Override
	public String toString()
	{
		JSONObject retval = new JSONObject();
		try {
			retval.put("name", getName());
			retval.put("first_name", getFirstName());
			retval.put("last_name", getLastName());
			retval.put("id", getId());
			retval.put("birthday", getBirthday());
			// The picture is written nested as data.url, the shape parsePictureUrl expects, so
			// this JSON parses back to the same URL.
			retval.put("picture",
			        new JSONObject().put("data",
			                new JSONObject().put("url", getPictureUrl())));
			retval.put("reminders_enabled", isRemindersEnabled());
			retval.put("_id", getRowId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return retval.toString();
	}

	/**
	 * Returns the ContentValues representation of this friend, including its
	 * id.
	 */
	public ContentValues toContentValues()
	{
		ContentValues values = new ContentValues();
		values.put("id", this.getId());
		values.put("picture", this.getPictureUrl());
		values.put("first_name", this.getFirstName());
		values.put("last_name", this.getLastName());
		values.put("name", this.getName());
		values.put("birthday", this.getBirthday());
		// Stored as 1 or 0; readFriend treats only 1 as enabled.
		values.put("reminders_enabled", this.isRemindersEnabled() ? 1 : 0);
		return values;
	}

	/**
	 * Returns the ContentValues representation of this friend without its id.
	 */
	public ContentValues toContentValuesNoId()
	{
		// Leaves out id, so an update built from these values keeps the key column that saveFriend
		// matched on.
		ContentValues values = new ContentValues();
		values.put("picture", this.getPictureUrl());
		values.put("first_name", this.getFirstName());
		values.put("last_name", this.getLastName());
		values.put("name", this.getName());
		values.put("birthday", this.getBirthday());
		values.put("reminders_enabled", this.isRemindersEnabled() ? 1 : 0);
		return values;
	}

	@Override
	public int compareTo(Object arg0)
	{
		// Throws ClassCastException for a non-Friend argument and NullPointerException if either
		// name is null; the order is case-sensitive String order.
		Friend other = (Friend) arg0;
		return this.getName().compareTo(other.getName());
	}

	public void setBirthday(String newBday)
	{
		// A null birthday is ignored, and the previous value is kept.
		if (newBday != null) {
			this.birthday = formatBirthday(newBday);
			birthdayToday = isBirthdayToday(this.birthday);
		}
	}

	public String getBirthday()
	{
		return birthday;
	}

	public void setName(String new_name)
	{
		name = new_name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Set the picture URL for this friend.
	 */
	public void setPicture(String new_picture_url)
	{
		picture = normalizePicture(new_picture_url);
	}

	public void setPicture(JSONObject jsonPicture)
	{
		try {
			picture = parsePictureUrl(jsonPicture);
		} catch (JSONException e) {
			Logger2.error(String.format("Could not parse JSON picture %s",
			        e.getMessage()));
		}
	}

	private String normalizePicture(String new_picture_url)
	{
		String retval = new_picture_url;
		// null and http-prefixed values pass through unchanged, and anything else is treated as
		// JSON text. Example: {"data":{"url":"u"}} becomes u, a JSON object without data.url
		// becomes "", and text that does not parse is kept as given.
		if (!isHttpUrl(new_picture_url)) {
			try {
				retval = parsePictureUrl(new JSONObject(new_picture_url));

			} catch (JSONException e) {
				Logger2.error(String.format(
				        "Could not parse JSON picture %s", e.getMessage()));
			}
		}
		return retval;
	}

	public String parsePictureUrl(JSONObject jsonObject) throws JSONException
	{
		String retval = "";
		if (jsonObject.has("data")) {
			JSONObject data = jsonObject.getJSONObject("data");
			if (data.has("url")) {
				retval = data.getString("url");
			}
		}
		return retval;
	}

	private boolean isHttpUrl(String pictureUrl)
	{
		return (pictureUrl == null) || pictureUrl.startsWith("http");
	}

	/**
	 * Get the picture URL from this friend.
	 */
	public String getPictureUrl()
	{
		// A URL that has already been resolved starts with http, so normalising it again on read
		// leaves it unchanged.
		return normalizePicture(picture);
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setRowId(int new_row_id)
	{
		rowId = new_row_id;
	}

	public int getRowId()
	{
		return rowId;
	}

	public void setId(String new_id)
	{
		id = new_id;
	}

	public String getId()
	{
		return id;
	}

	public void setRemindersEnabled(boolean enabled)
	{
		if (enabled != remindersEnabled) {
			remindersEnabled = enabled;
		}
	}

	public boolean isRemindersEnabled()
	{
		return remindersEnabled;
	}

	public String formatBirthday(String fbBirthday)
	{
		DateFormat parser = new SimpleDateFormat(
				"MM/dd/yyyy");
		DateFormat formatter = new SimpleDateFormat("MM/dd");

		try {
			// Full dates such as 12/25/1990 become 12/25, while values without a year, such as
			// 03/05 read back from the database, fail this parse and pass on unchanged.
			Date date = parser.parse(fbBirthday);
			fbBirthday = formatter.format(date);
		} catch (ParseException e) {
		}
		// Only the month is zero-padded, so 3/5 becomes 03/5, while 3/5/1990 has already come out
		// of the formatter as 03/05. The input needs a slash and a numeric month, or split and
		// parseInt throw.
		String[] parts = fbBirthday.split("/");
		return String.format("%02d",Integer.parseInt(parts[0])) + "/" + parts[1];

	}

	private boolean isBirthdayToday(String dateString)
	{
		boolean retval = false;
		DateFormat df = new SimpleDateFormat("MM/dd");
		Calendar cal = Calendar.getInstance();
		if (dateString != null) {
			try {
				Date d = df.parse(dateString);
				// Both sides are parsed with MM/dd and so get the same default year, which leaves
				// month and day alone to decide equality.
				Date today = df.parse(df.format(cal.getTime()));
				if (d.compareTo(today) == 0) {
					retval = true;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return retval;
	}
}
