/*
 * Application object that injects its own fields through RoboGuice on create. It then sets the
 * intent namespace, loads fonts, starts a user fetch, initialises the URL cache, installs a crash
 * handler and tracks the screen for the cached account's id. As the ContentSource it supplies
 * session callbacks (the primary one is created on first use), the client id, the environment's
 * "api" URL, the app version and one shared cache accessor. It also keeps a list of activity
 * names, which AGIActivity appends to on create and removes from on destroy, and which is logged
 * for debugging.
 */
package agi.app;

import agi.apiclient.client.SessionCallback;
import agi.apiclient.content.Account;
import agi.app.assets.FontLoader;
import agi.app.helpers.AppHelpers;
import agi.app.session.UploadNotifier;
import agi.app.settings.DevPreviewDatePreference;
import agi.app.settings.DeveloperSettings;
import agi.app.settings.DomainResolver;
import agi.cache.CacheAccessor;
import agi.cem.PushAnalyticsTracker;
import agi.client.cache.UrlCache;
import app.util.Logger2;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.google.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;

public class AGIBaseApplication extends MultiDexApplication implements ContentSource {
    /**
     * Holds the handler that was the default before the crash handler was installed. A non-null
     * value makes installCrashHandler do nothing on later calls.
     */
    Thread.UncaughtExceptionHandler defaultExceptionHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
    }
    /**
     * @return whether the client has been flagged as dead in the default preferences
     */
    public boolean isClientDead() {
        boolean dead = false;
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference reads as false, so a client counts as dead only after the flag is
        // stored as true.
        if (settings.getBoolean("agi.client.is_dead", false)) {
            dead = true;
        }
        return dead;
    }
    
    private SessionCallback apiClient;
    private SessionCallback cachedApiClient;
	
	/**
	 * The same name can appear more than once when an activity class is open twice. Removal by
	 * name takes the last occurrence.
	 */
	private final ArrayList<String> activityStack = new ArrayList<String>();
    
    @Inject
    protected PushAnalyticsTracker mCemFacade;

	@Inject
	DevPreviewDatePreference mCalPreference;
    
	@Inject
	DeveloperSettings mDeveloperPreference;
	
	@Inject
	DomainResolver mEnvironment;
	
    @Override
    public void setPrimary(SessionCallback client) {
		this.cachedApiClient = client;
    }

    @Override
    public SessionCallback getPrimary() {
		// Created on first request when setPrimary has not supplied one. After that, the same
		// instance is returned until setPrimary replaces it.
		if (cachedApiClient == null) {
		    cachedApiClient = new UploadNotifier(getApplicationContext());
		}
    	return cachedApiClient;
    }

    @Override
    public void setSecondary(SessionCallback client) {
        this.apiClient = client;
    }

    @Override
    public SessionCallback getSecondary() {
        // Null until setSecondary is called.
        return apiClient;
    }

    @Override
    public String getClientId() {
        return getString(R.string.config_client_id);
    }
    
    @Deprecated
    @Override
    public File getStorageDir() {
        return getCacheDir();
    }

    @Override
    public Calendar getCurrentTime() {
    	Calendar preview = mCalPreference.getPreviewDate();
    	// Returns null when the preview date falls on today, otherwise the preview date. A preview
    	// set a week ahead is returned; a preview set to today yields null.
    	if (AppHelpers.isSameDay(preview, Calendar.getInstance())) {
    		return null;
    	}
    	return preview;
    }

	/**
	 * @return the API host of the current environment, which every caller reads from here;
	 *         getBaseUrl gives the client id
     */
    @Override
	public String getApiKey() {
		// Returns the environment resolver's "api" URL. getEntryPoint returns the same value.
		return mEnvironment.getUrl("api");
	}
    
    @Override
    public String getBaseUrl() {
    	// Returns the client id string resource, the same value as getClientId.
    	return getClientId();
    }
    
    @Override
    public String getEntryPoint() {
        return getApiKey();
    }

    @Override
    public String getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version is null when the package manager cannot find this package.
            return null;
        }
    }

    /**
     * A single accessor that lasts for the application's lifetime.
     */
    private final CacheAccessor mImageCache = new CacheAccessor();

    @Override
    public CacheAccessor getSettings() {
        return mImageCache;
    }
    
    public void initialize() {
    	// Injection comes first because later steps use injected fields such as
    	// mDeveloperPreference and mCemFacade.
    	RoboInjector injector = RoboGuice.getInjector(this);
        injector.injectMembers(this);
        injector.injectMembersWithoutViews(this);
        // we'll have a default intent namespace
        AgiAppIntent.setNamespace(this.getPackageName());  
		mDeveloperPreference.applyDevLogging();
		
	    loadFonts();

        fetchUser();

        UrlCache.initialize(this);

        installCrashHandler();
        mCemFacade.trackScreen(Account.loadFromCache(this).getId());
    }
    
    private void installCrashHandler() {
    	if (defaultExceptionHandler == null) {
    		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    	}
    }

    public boolean isConfigured() {
        // False when the environment gives no API host.
        return !TextUtils.isEmpty(getApiKey());
    }

    protected void loadFonts() {
		String defaultFontName = getResources().getString(R.string.config_default_font);
		// An empty resource skips the default typeface, but every name in the fonts array is still
		// registered.
		if (!"".equals(defaultFontName)) {
			FontLoader fontLoader = new FontLoader(getAssets());
			Typeface defaultFont = fontLoader.getTypeface(defaultFontName);
			if (defaultFont != null) {
				FontLoader.setDefaultTypeface(defaultFont);
			}
		}
		FontLoader.registerAll(getResources().getStringArray(R.array.fonts));
	}
    
    @Override
	public void onLowMemory() {
		Logger2.debug("------------------------");
		Logger2.debug("LOW MEMORY");
		Logger2.debug("------------------------");
	}

    public int addActivity(String activityName){
    	Logger2.debug("------------------------");
    	Logger2.debug("APPLICATION: " + getPackageName());
    	Logger2.debug("+ adding " + activityName);
    	activityStack.add(activityName);
    	Logger2.debug("------------------------");
    	// Returns the position of the name just appended, which is size minus one.
    	return activityStack.lastIndexOf(activityName);
    }
    
    public void removeActivity(int index, String activityName){
    	Logger2.debug("------------------------");
    	Logger2.debug("- removing " + activityName);
    	// An index at or past the size is swapped for the last index of the name. With [A, B, A],
    	// removeActivity(Integer.MAX_VALUE, "A") removes position 2 and leaves [A, B].
    	index = index>=activityStack.size()?activityStack.lastIndexOf(activityName):index;
    	activityStack.remove(index);
    	Logger2.debug("------------------------");
    }
    
    public void logActivities(){
    	Logger2.debug("------------------------");
    	Logger2.debug("---    Activities    ---");
    	Iterator<String> iterator = activityStack.iterator();
    	while(iterator.hasNext()){
    		Logger2.debug("- " + iterator.next());
    	}
    	Logger2.debug("------------------------");
    }
    
    public void fetchUser() {
    	Logger2.debug("------------------------");
    	// The user fetch starts only when a session exists; otherwise it just logs.
    	if (Account.hasSession(this.getApplicationContext())) {
    		Logger2.debug("FETCHING USER ...");
    		new AccountWrapper(this, this.getApplicationContext()).execute();
    	} else {
    		Logger2.debug(" USER not AUTHENTICATED");
    	}
    	Logger2.debug("------------------------");
    }
}
