package agi.client;

import android.content.Context;

import com.android.volley.m;
import com.android.volley.toolbox.ad;

/**
 * Keeps one request queue per process, created from the first Context passed in.
 */
public class RequestQueueSingleton
{
    private static RequestQueueSingleton instance;
    
    private final Context context;
    private m queue;
    
    private RequestQueueSingleton(Context context) {
        this.context = context;
        queue = getQueue();
    }

    /**
     * Any Context after the first is ignored because the instance already exists.
     */
    public static synchronized m getInstance(Context context) {
        if(instance == null) {
            instance = new RequestQueueSingleton(context);
        }

        return instance.getQueue();
    }
    
    public m getQueue() {
        if(queue == null) {
            // The application context is used here, not the context stored by the constructor.
            queue = ad.a(context.getApplicationContext());
        }

        return queue;
    }
    
}
