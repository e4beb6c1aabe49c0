package agi.client.catalog;

import agi.apiclient.ApiEnvironment;
import agi.cache.CacheAccessor;

import android.app.Application;

import java.io.File;
import java.util.Calendar;

import stubs.server.ApiServer;

/**
 * Test host for the catalog library: an application that is the ApiEnvironment the catalog client
 * reads (API host and client id), pointed at the stand-in server started by {@link #startServer}.
 */
public class CatalogTestApp extends Application implements ApiEnvironment {
    private static ApiServer server;
    private static String apiHost;

    /** Starts the stand-in server on a free loopback port; returns it. */
    public static ApiServer startServer() throws Exception {
        server = new ApiServer();
        apiHost = "http://127.0.0.1:" + server.start(0);
        return server;
    }

    public static String url(String path) {
        return apiHost + path;
    }

    public String getApiKey() { return apiHost; }
    public String getBaseUrl() { return "catalog-test"; }
    public String getClientId() { return getBaseUrl(); }
    public String getEntryPoint() { return apiHost; }
    public File getStorageDir() { return getCacheDir(); }
    public CacheAccessor getSettings() { return new CacheAccessor(); }
    public Calendar getCurrentTime() { return null; }
    public String getVersion() { return null; }
}
