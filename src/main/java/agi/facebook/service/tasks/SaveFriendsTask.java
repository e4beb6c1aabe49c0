/*
 * Runnable that keeps the friends-list string TaskFactory took from the start Intent. When it
 * runs, it builds a provider and processor over the application context and passes the string to
 * processResponse.
 */
package agi.facebook.service.tasks;

import agi.facebook.data.FriendProcessor;
import agi.facebook.data.FriendProvider;

import android.app.Service;
import android.content.Context;

/**
 * Passes a friends list to {@link FriendProcessor} for processing.
 */
public class SaveFriendsTask implements Runnable {
	private final Service service;
	private final String friendsList;
	
	public SaveFriendsTask(final Service service, final String friendsList) {
		this.service = service;
		this.friendsList = friendsList;
	}

	@Override
	public void run() {
		Context context = service.getApplicationContext();
		FriendProvider friendProvider = new FriendProvider(context); 
		FriendProcessor processor = new FriendProcessor(context, friendProvider);
		// In the shown flow, FriendsManager.saveFriends(String) supplies this string after the
		// Graph friends request.
		processor.processResponse(friendsList);
	}
}
