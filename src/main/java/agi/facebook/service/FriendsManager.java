package agi.facebook.service;

import agi.facebook.data.Friend;
import agi.facebook.data.FriendListener;
import agi.facebook.data.FriendProcessor;
import agi.facebook.data.FriendProvider;
import agi.facebook.reminders.Reminder;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Singleton that provides access to {@link Friend}s in the database. 
 * 
 */
public class FriendsManager {
	
    static FriendsManager instance;

	private FriendProvider friendsLoader;
	private final Context appContext;
	private final HashMap<String, Intent> pendingIntents;
	
	private FriendListener callback;

	/**
	 * Gets the instance of this class.
	 * @param context The Context whose application context is used.
	 * @return FriendsManager The instance of this class.
	 */
	public static synchronized FriendsManager getInstance(final Context context) {
		if (instance == null) {
			instance = new FriendsManager(context);
		}
		
		return instance;
	}
	
	private FriendsManager(final Context context) {
		appContext = context.getApplicationContext();
		pendingIntents = new HashMap<String, Intent>();
	}
	
	/**
	 * Queries the database for the passed in {@link Reminder}s birthday.
	 * 
	 * @param reminders The {@link Reminder}s to load.
	 * @return An array of {@link Friend}s, empty if none match the reminders.
	 */
	public Friend[] queryBirthdays(final Reminder[] reminders) {
		FriendProcessor processor = new FriendProcessor(appContext, getFriendsLoader()); 
		ArrayList<Friend> list = new ArrayList<Friend>();
		Friend[] friends;
		for (Reminder r : reminders) {
			// A reminder that yields null adds nothing. Results are appended in reminder order
			// without de-duplication, so a friend matching two reminders appears twice.
			if( (friends = processor.findBirthdayFriendAt(r)) != null) {
				list.addAll(Arrays.asList(friends));
			}
		}
		
		// An empty reminder array or no matches gives an empty array, never null.
		return list.toArray(new Friend[list.size()]);
	}
	
	/** 
	 * Queries the database for the specified {@link Reminder}s
	 * @param reminders The {@link Reminder}s for which to load friends.
	 * @return An array of {@link Friend} objects. If no objects are found, the array is empty.
	 */
	public Friend[] queryFriends(final Reminder[] reminders) {
		FriendProcessor processor = new FriendProcessor(appContext, getFriendsLoader());
		ArrayList<Friend> list = new ArrayList<Friend>();
		Friend[] friends;
		for(Reminder r : reminders) {
			// Same accumulation as queryBirthdays: null results are skipped and duplicates are
			// kept.
			if((friends = processor.findUpcomingBirthdays(r)) != null) {
				list.addAll(Arrays.asList(friends));
			}
		}
		
		return list.toArray(new Friend[list.size()]);
	}
	
	/**
	 * Notifies the registered {@link FriendListener} of the saved friends through
	 * {@link FriendListener#onFriendsLoaded(Friend[])}; the listener is called only once.
	 * 
	 * @param friends The {@link Friend}s that were saved.
	 */
	public void saveFriends(final Friend[] friends) {
		// Remove the pending intent from our list and notify our callback
		removePendingIntent("agi.facebook.actions.SAVE_FRIENDS");
		// The listener is cleared after one call, so later saves notify nobody until a new
		// listener is set.
		if(callback != null) {
			callback.onFriendsLoaded(friends);
			callback = null;
		}
	}
	
	/**
	 * Removes an Intent by String action value from the internal collection of pending Intents
	 * and returns that {@link Intent}.
	 * 
	 * @param action The Intent Action to remove.
	 * @return The Intent.
	 */
	final Intent removePendingIntent(final String action) {
		return pendingIntents.remove(action);
	}
	
	final FriendProvider getFriendsLoader() {
		// Created on first use and then reused by both queries.
		if(friendsLoader == null) {
			friendsLoader = new FriendProvider(appContext);
		}
		
		return friendsLoader;
	}
}
