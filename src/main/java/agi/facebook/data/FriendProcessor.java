/*
 * Stores downloaded friends and answers birthday queries against the friend table through a
 * FriendProvider. processResponse parses a response and saves it with saveFriends, which prunes
 * friends no longer listed and then inserts or merges each one. It then passes the birthday
 * friends to FriendsManager and broadcasts the new list. The find methods build SQL WHERE clauses
 * and read the matching rows back as Friend arrays for reminders.
 */
package agi.facebook.data;

import agi.facebook.database.FriendDbHelper;
import agi.facebook.reminders.BirthdayComparator;
import agi.facebook.reminders.Reminder;
import agi.facebook.service.FriendsManager;
import agi.restclient.base.ProviderAccessor;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class FriendProcessor extends ProviderAccessor
{
	/**
	 * Passed to every ProviderAccessor query, insert, update and delete call, so all data goes
	 * through this provider instance.
	 */
	private final FriendProvider provider;

	public FriendProcessor(Context applicationContext, FriendProvider friendProvider)
	{
		super(applicationContext, null);
		provider = friendProvider;
	}

	/**
	 * This method will parse the server response and insert/update the
	 * database.
	 */
	public void processResponse(String response)
	{
		ArrayList<Friend> allFriends = FriendHelper.parseFriends(response);
		Friend[] fbFriendArray = new Friend[allFriends.size()];
		fbFriendArray = allFriends.toArray(fbFriendArray);
		saveFriends(fbFriendArray);

		// Hand the birthday friends from the database to the friends manager.
		Bundle bFriends = new Bundle();
		FriendsManager friendsManager = FriendsManager
		        .getInstance(getContext());
		// FriendsManager gets the rows read back from the database, with stored row ids and
		// reminder flags, while the broadcast below carries the freshly parsed list.
		friendsManager.saveFriends(findBirthdayFriends());
		bFriends.putString(
		        "agi.facebook.extra.FRIENDS_LIST",
		        FriendHelper.toJson(fbFriendArray));
		sendBroadcast2("agi.facebook.actions.UPDATE_FRIENDS_COMPLETE", bFriends);
	}

	/**
	 * This method will save the list of friends to the database, inserting new
	 * friends and updating the ones already stored.
	 */
	public void saveFriends(Friend[] friends)
	{
		int friendCount = friends.length;
		// Pruning happens only with two or more friends, so a response of zero or one friend
		// deletes no stored rows; it also runs before the transaction and outside it.
		if ((friends != null) && (friendCount > 1)) {
			deleteFriendsNotIn(friends);
		}

		FriendDbHelper dboh = FriendDbHelper.getInstance(getContext());
		SQLiteDatabase db = dboh.getWritableDatabase();

		try {
			// Inserts and updates go through the provider, which also gets its database from
			// FriendDbHelper.getInstance. Any exception leaves the transaction unmarked, so
			// endTransaction rolls it back.
			db.beginTransaction();
			for (int i = 0; i < friendCount; i++) {
				saveFriend(friends[i]);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.e("FriendProcessor", "Insert Error: " + e.getMessage());
		} finally {
			db.endTransaction();
		}
	}

	public void syncFriends()
	{
		Friend[] allFriends = findBirthdayFriends();
		FriendsManager friendsManager = FriendsManager
		        .getInstance(getContext());
		friendsManager.saveFriends(allFriends);

		Bundle b = new Bundle();
		b.putString(
		        "agi.facebook.extra.FRIENDS_LIST",
		        FriendHelper.toJson(allFriends != null ? allFriends : new Friend[] {}));
		sendBroadcast2("agi.facebook.actions.UPDATE_FRIENDS_COMPLETE", b);
	}

	/**
	 * This method will find all friends with reminders enabled whose birthday
	 * is the reminder's number of days from today.
	 */
	public Friend[] findUpcomingBirthdays(Reminder reminder)
	{
		String where = upcomingBirthdayWhere(reminder);
		return this.queryFriends(where);
	}

	public Friend[] findBirthdayFriendAt(Reminder reminder)
	{
		Friend[] retval = new Friend[] {};
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		// Selects distinct rows with a birthday, ordered by birthday; readFriends below closes the
		// cursor.
		qb.setDistinct(true);
		qb.setTables("friend");
		FriendDbHelper dboh = FriendDbHelper.getInstance(getContext());
		try {			
			SQLiteDatabase db = dboh.getReadableDatabase();
			Cursor c = qb.query(db, Friend.PROJECTION_ALL,
			        FriendHelper.birthdayFilterClause(), (String[]) null, "", "",
			        "birthday", "");

			if ((c != null) && c.moveToFirst()) {
				ArrayList<Friend> friendList = new ArrayList<Friend>();
				Friend[] allFriends = FriendHelper.readFriends(c);
				Collections.addAll(friendList, allFriends);
				// Pick the friend at the reminder's position in birthday order.
				Collections.sort(friendList, new BirthdayComparator());
                // getAutoDetectDay is used as an index into the sorted list and must be below its
                // size. The chosen friend's birthday then selects every reminder-enabled friend
                // who shares it, so the result can hold several friends.
                Friend friendAt = friendList.get(reminder.getAutoDetectDay());
                String where = birthdayEqualsWhere(friendAt.getBirthday());
				Friend[] matches = queryFriends(where);
				if (matches != null) {
					retval = matches;
				}
			} else if (c != null) {
				c.close();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return retval;
	}

	public Friend[] findBirthdayFriends()
	{
		String where = FriendHelper.birthdayFilterClause();
		return this.queryFriends(where);
	}

	public int deleteFriendsNotIn(Friend[] friends)
	{
		// Goes through the whole-table URI and returns the number of rows removed.
		return delete(provider, Friend.CONTENT_URI, notInWhere(friends), null);
	}

	String upcomingBirthdayWhere(Reminder reminder)
	{
		// SQLite computes today's local date plus the reminder's day offset as zero-padded MM/dd.
		// Example: with an offset of 3 on 12/30 the clause compares birthday to '01/02', so the
		// year end rolls over.
		return "reminders_enabled" + "=1 AND "
		        + "birthday"
		        + "= strftime('%m/%d',date(datetime(strftime('%s','now'),'unixepoch','localtime'),'+"
		        + reminder.getDaysFromBirthday() + " day'))";
	}

	String birthdayEqualsWhere(String bday)
	{
		// sqlEscapeString quotes the value, so 03/05 becomes '03/05', and a null birthday becomes
		// the text 'null'.
		return "reminders_enabled" + "=1 AND "
				+ "birthday" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(bday));
	}

	String notInWhere(Friend[] friends)
	{
		StringBuilder nb = new StringBuilder();
		nb
		        .append("id")
		        .append(" not in (");
		int count = friends.length;
		for (int i = 0; i < count; i++) {
			// Example: ids 1 and 2 give id not in ('1','2'). An empty array would give id not in
			// (), and saveFriends avoids that by pruning only when it has two or more friends.
			nb.append(DatabaseUtils.sqlEscapeString(String.valueOf(friends[i].getId())));
			if (i < (count - 1)) {
				nb.append(",");
			}
		}
		return nb.append(")").toString();
	}

	private Friend[] queryFriends(String where)
	{
		Cursor c = query(provider, Friend.CONTENT_URI, Friend.PROJECTION_ALL,
		        where.toString(), null, null);
		// readFriends returns null when nothing matches, so callers can receive null.
		Friend[] allFriends = FriendHelper.readFriends(c);
		c.close();
		return allFriends;
	}

	private void saveFriend(Friend newFriend)
	{
		if (isValidFriend(newFriend)) {
			StringBuilder where = new StringBuilder();
			where
			        .append("friend.id").append("=")
			        .append(DatabaseUtils.sqlEscapeString(newFriend.getId()));
			Cursor c = query(provider, Friend.CONTENT_URI, Friend.PROJECTION_ALL,
			        where.toString(), null, null);
			Uri updateUri = Friend.CONTENT_URI;
			ContentValues values = null;
			if (c.moveToFirst()) {
				int rowIdColumnIndex = c
				        .getColumnIndex("_id");
				Friend oldFriend = FriendHelper.readFriend(c, 0);
				// The friend is already stored: merge it with the new data and
				// update its row.
				Friend friendToStore = FriendHelper.mergeFriend(
				        oldFriend, newFriend);
				// The row URI makes BaseProvider replace this where with _id=<row>, so only the
				// stored row is updated; the values omit id, so the key stays the same.
				updateUri = ContentUris.withAppendedId(
				        Friend.CONTENT_URI,
				        c.getInt(rowIdColumnIndex));
				update(provider, updateUri, friendToStore.toContentValuesNoId(), where
				        .toString(), null);
			} else {
				// New friends are inserted with all columns, id included.
				values = newFriend.toContentValues();
				insert(provider, updateUri, values);
			}

			if (c != null) {
				c.close();
			}
		}
	}

	private boolean isValidFriend(Friend probFriend)
	{
		// Applies the same id rule as parseFriends: null, empty and single-space ids are rejected.
		return (probFriend.getId() != null)
				&& !probFriend.getId().equals(" ")
				&& !probFriend.getId().equals("");
	}
}
