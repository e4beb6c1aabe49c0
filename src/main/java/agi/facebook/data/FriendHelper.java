/*
 * Converts friends between JSON text, Friend objects and database cursors, and merges a freshly
 * downloaded friend with its stored row. parseFriends and parseFriend read the {"data":[...]}
 * response, and toJson writes the same envelope from Friend.toString. readFriends and readFriend
 * build friends from a cursor projected with Friend.PROJECTION_ALL. FriendProcessor uses these to
 * save responses and to answer birthday queries.
 */
package agi.facebook.data;

import android.database.Cursor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger2;

public class FriendHelper
{
	public static ArrayList<Friend> parseFriends(String json)
	{
		ArrayList<Friend> retval = new ArrayList<Friend>();
		try {
			Logger2.debug("Friends request - Response = " + json);
			JSONObject json_obj = new JSONObject(json);
			JSONArray json_friends = json_obj.getJSONArray("data");
			for (int i = 0; i < json_friends.length(); i++) {
				// Each element is read as a string and parsed again, which accepts both JSON
				// objects and the quoted strings that toJson produces.
				String friend = json_friends.getString(i);
				Friend f = FriendHelper.parseFriend(new JSONObject(friend));
				// Friends whose id is null, empty or a single space are dropped.
				if ((f.getId() != null) && !f.getId().equals(" ")
				        && !f.getId().equals(""))
					retval.add(f);
			}

		} catch (JSONException e) {
			// A failure stops the loop, and friends parsed before it are still returned.
			Logger2.error("FriendHelper", "JSON Error in response");
			e.printStackTrace();
			e.printStackTrace();
		}
		return retval;
	}

	public static String toJson(Friend[] friends)
	{
		String retval = "";
		try {

			JSONObject friendsObj = new JSONObject();

			JSONArray friendz = new JSONArray();
			for (int i = 0; i < friends.length; i++) {
				if ((friends[i].getId() != null)
				        && !friends[i].getId().equals("")) {
					// Elements are JSON strings, not nested objects, and parseFriends reads them
					// back with getString; unlike parseFriends, this check keeps a one-space id.
					friendz.put(friends[i].toString());
				}
			}

			friendsObj.put("data", friendz);
			retval = friendsObj.toString();

		} catch (JSONException e) {
			Logger2.error("FriendHelper", "JSON Error in response");
			e.printStackTrace();
		}
		return retval;
	}

	public static Friend[] readFriends(Cursor friendsCursor)
	{
		Friend[] retval = null;
		// Returns null for a null or empty cursor; otherwise each array index equals the cursor
		// position, and the cursor is closed here.
		if ((friendsCursor != null) && friendsCursor.moveToFirst()) {
			retval = new Friend[friendsCursor.getCount()];
			while (!friendsCursor.isAfterLast()) {
				int position = friendsCursor.getPosition();
				retval[position] = readFriend(friendsCursor, position);
				friendsCursor.moveToNext();
			}
			friendsCursor.close();
		}
		return retval;
	}

	public static Friend readFriend(Cursor cursor, int position)
	{
		// Fetch the column positions from the cursor

		int first_nameColumnPos = cursor
		        .getColumnIndex("first_name");
		int last_nameColumnPos = cursor
		        .getColumnIndex("last_name");
		int nameColumnPos = cursor.getColumnIndex("name");
		int birthdayColumnPos = cursor
		        .getColumnIndex("birthday");
		int pictureColumnPos = cursor
		        .getColumnIndex("picture");
		int reminderColumnPos = cursor
		        .getColumnIndex("reminders_enabled");
		// getColumnIndex returns -1 for a missing column, so the cursor must carry every column of
		// Friend.PROJECTION_ALL.
		int idColumnPos = cursor.getColumnIndex("id");
		int rowColumnPos = cursor.getColumnIndex("_id");
		cursor.moveToPosition(position);

		Friend f = new Friend();
		f.setFirstName(cursor.getString(first_nameColumnPos));
		f.setLastName(cursor.getString(last_nameColumnPos));
		f.setName(cursor.getString(nameColumnPos));
		// The stored URL starts with http, so setPicture passes it through unchanged.
		f.setPicture(cursor.getString(pictureColumnPos));
		f.setId(cursor.getString(idColumnPos));
		// Stored birthdays are already MM/dd and go back through the no-year path of
		// formatBirthday.
		f.setBirthday(cursor.getString(birthdayColumnPos));
		f.setRowId(cursor.getInt(rowColumnPos));
		f.setRemindersEnabled(cursor.getInt(reminderColumnPos) == 1 ? true : false);
		return f;
	}

	/**
	 * This method will parse the JSONObject representing the friend and
	 * generate the Friend object.
	 */
	public static Friend parseFriend(JSONObject jsonFriend)
	{
		Friend retval = new Friend();
		try {
			if (jsonFriend.has("name")) {
				retval.setName(jsonFriend.getString("name"));
			}
			if (jsonFriend.has("first_name")) {
				retval.setFirstName(jsonFriend.getString("first_name"));
			}
			if (jsonFriend.has("last_name")) {
				retval.setLastName(jsonFriend.getString("last_name"));
			}
			if (jsonFriend.has("id")) {
				retval.setId(jsonFriend.getString("id"));
			}
			if (jsonFriend.has("birthday")) {
				retval.setBirthday(jsonFriend.getString("birthday"));
			}
			if (jsonFriend.has("picture")) {
				retval.setPicture(jsonFriend.getJSONObject("picture"));
			}
			if (jsonFriend.has("reminders_enabled")) {
				retval.setRemindersEnabled(jsonFriend
				        .getBoolean("reminders_enabled"));
			}
			if (jsonFriend.has("_id")) {
				retval.setRowId(jsonFriend.getInt("_id"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * Method to merge a friend from facebook with one previously retrieved from
	 * the database.
	 */
	public static Friend mergeFriend(Friend databaseFriend, Friend facebookFriend)
	{
		// The facebook object itself is changed and returned, not a copy.
		Friend retval = facebookFriend;

		if ((databaseFriend.getRowId() != -1) ||
		        (facebookFriend.getRowId() != -1)) {
			// Downloaded friends carry rowId -1, so they take the stored row id and the user's
			// reminder setting. A facebook friend that already has a row id, or a pair where both
			// are -1, comes back untouched.
			if (facebookFriend.getRowId() == -1) {
				retval.setRemindersEnabled(databaseFriend.isRemindersEnabled());
				retval.setRowId(databaseFriend.getRowId());
			}
		}
		return retval;
	}

	/**
	 * Used as the WHERE clause by FriendProcessor.findBirthdayFriends and findBirthdayFriendAt.
	 */
	public static String birthdayFilterClause()
	{
		return "birthday" + "<> NULL OR "
		        + "birthday" + "<> \" \"";
	}
}
