package agi.facebook.service;

import agi.facebook.data.Friend;
import agi.facebook.data.FriendListener;
import agi.facebook.data.FriendProcessor;
import agi.facebook.data.FriendProvider;
import agi.facebook.reminders.Reminder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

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
	 * Asks Facebook for the friends and their birthdays. FriendsCallback passes the answer to
	 * {@link #saveFriends(String)}, and the listener hears of the stored friends once.
	 */
	public void fetchFriends(final AccessToken token, final FriendListener listener) {
		callback = listener;
		GraphRequest request = GraphRequest.newMeRequest(token, new FriendsCallback(this));
		Bundle parameters = new Bundle();
		parameters.putString("fields", "friends.fields(id,name,first_name,last_name,birthday,picture)");
		request.setParameters(parameters);
		request.executeAsync();
	}

	/**
	 * Stores a friends list ({"data":[...]}) in the friend table through FacebookService.
	 */
	public void saveFriends(final String friendsList) {
		Intent intent = new Intent(appContext, FacebookService.class);
		intent.setAction("agi.facebook.actions.SAVE_FRIENDS");
		intent.putExtra("agi.facebook.extras.ACTION", "agi.facebook.actions.SAVE_FRIENDS");
		intent.putExtra("agi.facebook.extra.FRIENDS_LIST", friendsList);
		pendingIntents.put("agi.facebook.actions.SAVE_FRIENDS", intent);
		appContext.startService(intent);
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
