package agi.apiclient.service.tasks;

import agi.apiclient.ApiEnvironment;
import agi.cache.CacheAccessor;
import agi.restclient.BasicRequestor;
import agi.restclient.Requestor;

import android.app.Service;
import android.content.Context;

import java.io.File;

/**
 * Extend this class and override the execute method to add work methods.
 * Executes the task and then stops this service.
 */
public abstract class ServiceTask implements Runnable {

    private Service service;

    public ServiceTask(Service service) {
        this.service = service;
    }

    /**
     * finish runs only when execute returns normally; an exception from execute skips stopService.
     * Work that execute hands to a callback or another thread goes on after stopSelf has been
     * requested.
     */
    public void run() {
        prepare();
        execute();
        finish();
    }

    protected void prepare() {}

    protected void finish() {
        stopService();
        System.gc();
    }

    protected abstract void execute();

    protected final String getApiKey() {
        return ((ApiEnvironment) service.getApplication()).getBaseUrl();
    }

    protected final File getCacheDir() {
        return ((ApiEnvironment) service.getApplication()).getStorageDir();
    }

    protected final Context getContext() {
        return service; // Context works in place of Application.getContext()
    }

    protected final ApiEnvironment getApp() {
        return (ApiEnvironment) service.getApplication();
    }

    /**
     * Base url for requests, prefixed with http:// when it has no scheme.
     * 
     * @return base url for requests
     */
    protected final String getBaseUrl() {
        String key = ((ApiEnvironment) service.getApplication()).getApiKey();
        return (isAbsoluteUrl(key)) ? key : "http://" + key;
    }

    protected final Requestor createClient() {
        return new BasicRequestor(getCacheDir());
    }

    protected final void stopService() {
        service.stopSelf();
    }

    protected final CacheAccessor getStorage() {
        ApiEnvironment app = (ApiEnvironment) service.getApplication();
        return app.getSettings();
    }

    /**
     * Returns true if this is an absolute url (starts with http:// or https://)
     * 
     * @param key could be an api key or base url
     * @return true if this is an absolute url
     */
    private boolean isAbsoluteUrl(String key) {
        return key.startsWith("http://") || key.startsWith("https://");
    }

}
