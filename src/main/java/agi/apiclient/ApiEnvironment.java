/*
 * Supplies the values the API client depends on: server URL, key, client id, entry point, storage
 * directory, settings cache, current time, version and application context.
 */
package agi.apiclient;

import agi.cache.CacheAccessor;

import android.content.Context;

import java.io.File;
import java.util.Calendar;

public interface ApiEnvironment {
    String getBaseUrl();

    String getApiKey();

    String getClientId();

    String getEntryPoint();

    File getStorageDir();

    CacheAccessor getSettings();

    Calendar getCurrentTime();

    String getVersion();

    Context getApplicationContext();
}
