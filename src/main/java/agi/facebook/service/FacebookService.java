package agi.facebook.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Executes background tasks created through {@link agi.facebook.service.TaskFactory}.
 *
 */
public class FacebookService extends Service {
	
	Runnable worker;
	Thread thread;
	
	@Override
	public void onStart(Intent intent, int startId) {
		// Runs the requested task on a new thread
		if (intent != null && intent.getAction() != null) {
			// createTask throws when the extra action is missing or unknown, so that exception
			// surfaces here on the service's calling thread.
			worker = TaskFactory.createTask(this, intent);
			// Each start gets its own thread, so tasks from consecutive starts can run at the same
			// time; these fields keep only the latest.
			thread = new Thread(worker);
			thread.start();
		} else {
		    Log.i("FacebookService", "Intent getAction is null, exiting");
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// no binding, return null
		return null;
	}
}
