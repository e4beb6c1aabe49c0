/*
 * Loads entry points for a user through Volley. Each run builds a URI from the user id and
 * "simple", takes the shared RequestQueue for the application context, and hands the URL to
 * EntryPointLoader.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.client.UriFactory;
import agi.client.RequestQueueSingleton;
import agi.apiclient.processor.EntryPointLoader;
import app.util.NetworkUtil;

import android.app.Service;
import android.content.Context;

import com.android.volley.RequestQueue;

public class VolleyFetchTask extends ServiceTask {
    private final String userId;

    public VolleyFetchTask(Service service, String userId) {
        super(service);
        this.userId = userId;
    }

    @Override
    protected void execute() {
        Context context = getContext().getApplicationContext();

        // This is only a notice; the load still starts without a network.
        NetworkUtil.notifyIfNoNetwork(context);

        String url = UriFactory.buildUri(getApp(), userId, "simple").toString();
        RequestQueue queue = RequestQueueSingleton.getInstance(context);
        new EntryPointLoader(context, queue).load(url);
    }
}
