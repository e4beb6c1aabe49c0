/*
 * Runs each start request on its own new thread: onStart asks RunnableFactory for the task that
 * matches the Intent and starts it, while a null Intent starts nothing and binding returns null.
 */
package agi.apiclient.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AGIService extends Service {
    Runnable task;
    Thread workerThread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent != null) {
            RunnableFactory factory = new RunnableFactory();
            task = factory.createRunnable(this, intent);
            workerThread = new Thread(task);
            workerThread.start();
        }
    }
}
