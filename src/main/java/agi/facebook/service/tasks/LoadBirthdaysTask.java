/*
 * Runnable that builds a FriendProvider and a FriendProcessor over the service's application
 * context and calls syncFriends once.
 */
package agi.facebook.service.tasks;

import agi.facebook.data.FriendProcessor;
import agi.facebook.data.FriendProvider;

import android.app.Service;
import android.content.Context;

/**
 * Runs the birthday load through {@link FriendProcessor}.
 */
public class LoadBirthdaysTask implements Runnable {
    private final Service service;
    
    
    public LoadBirthdaysTask(final Service service) {
        this.service = service;
    }

    @Override
    public void run() {
    	// A new provider and processor are made on every run, so no state carries over between
    	// runs.
    	Context context = service.getApplicationContext();
		FriendProvider friendProvider = new FriendProvider(context); 
		FriendProcessor processor = new FriendProcessor(context, friendProvider);
		processor.syncFriends();
    }
}
