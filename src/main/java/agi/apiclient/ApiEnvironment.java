package agi.apiclient;

import agi.cache.CacheAccessor;

import android.content.Context;

import java.io.File;
import java.util.Calendar;

public interface ApiEnvironment {
    String getBaseUrl();

    String getApiKey();

    File getStorageDir();

    CacheAccessor getSettings();

    Calendar getCurrentTime();

    String getVersion();

    Context getApplicationContext();
}
