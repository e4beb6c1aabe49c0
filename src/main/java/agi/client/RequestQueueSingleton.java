/*
 * Keeps one process-wide Volley request queue, created lazily from the application context so the
 * static instance never holds on to an activity.
 */
package agi.client;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueSingleton
{
    private static RequestQueueSingleton instance;
    
    private final Context context;
    private RequestQueue queue;
    
    private RequestQueueSingleton(Context context) {
        this.context = context.getApplicationContext();
        queue = getQueue();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context argument is
     * used only on the first call, and every later call ignores it.
     */
    public static synchronized RequestQueue getInstance(Context context) {
        if(instance == null) {
            instance = new RequestQueueSingleton(context);
        }

        return instance.getQueue();
    }
    
    public RequestQueue getQueue() {
        if(queue == null) {
            // The application context is used here, the same one stored by the constructor.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }

        return queue;
    }
    
}
