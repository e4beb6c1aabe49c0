/*
 * Reads and writes developer options kept in the default shared preferences, with every key
 * resolved from a string resource, and applies them to the running app. The logging state is both
 * stored and pushed into Logger2 and the Apache HTTP and commons-logging loggers. applyDevLogging
 * chooses between the two from the build mode and the stored flag. applyEnvironment copies the
 * chosen server environment into a HostConfig and falls back to prod. The Context must be able to
 * reach resources, because each accessor resolves its key through getString2.
 */
package agi.app.settings;

import agi.app.R;
import app.util.BuildInfo;
import app.util.HostConfig;
import app.util.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.inject.Inject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DeveloperSettings extends PreferenceStore {
	/**
	 * These are resource ids, not keys: each one becomes the real preference key string through
	 * getString2 when it is used.
	 */
	public static final int alwaysShowMarketingKey = R.string.agi_app_settings_dev_always_show_marketing_key;
	public static final int unlockedKey = R.string.agi_app_settings_dev_unlocked_key;
	public static final int logKey = R.string.agi_app_settings_dev_log_key; 
	public static final int podPreviewKey = R.string.agi_app_settings_dev_pod_preview_key;
	public static final int podAddressKey = R.string.agi_app_settings_dev_pod_address_key;
	public static final int podPage4DebugKey = R.string.agi_app_settings_dev_pod_page4debug_key;
	public static final int podFontRenderTestKey = R.string.agi_app_settings_dev_pod_font_render_test_key;
	public static final int automessageKey = R.string.preference_dev_automessage_key;
	public static final int productInfoKey = R.string.agi_app_settings_dev_product_info_key;
	
	@Inject
	public DeveloperSettings(final Context context) {
		super(context);
	}

	/**
	 * Stores the flag first, then raises Logger2 to debug and turns on HTTP wire and header
	 * logging for the process.
	 */
	public void enableDebugLogging() {
		putBoolean2(getString2(logKey), true);
		Logger2.setLevel(Log.DEBUG);
		enableHttpDebugLogging();
	}

	/**
	 * Only Logger2 is switched off; the HTTP logger levels and system properties set by
	 * enableDebugLogging are left unchanged.
	 */
	public void disableDebugLogging() {
		putBoolean2(getString2(logKey), false);
		Logger2.disableLogging();
	}
	
	/**
	 * Each boolean getter here returns false when its key has never been written.
	 */
	public boolean isLogEnabled() {
		return getPrefs().getBoolean(getString2(logKey), false);
	}
	
	public boolean isProductInfoEnabled() {
		return getPrefs().getBoolean(getString2(productInfoKey), false);
	}

	public void enableUnlocked() {
		putBoolean2(getString2(unlockedKey), true);
	}
	

	public boolean isUnlocked() {
		return getPrefs().getBoolean(getString2(unlockedKey), false);
	}
	
	public boolean isPodAddressEnabled() {
		return getPrefs().getBoolean(getString2(podAddressKey), false); 
	}
	
	public boolean isPodPage4Debug() {
		return getPrefs().getBoolean(getString2(podPage4DebugKey), false); 
	}
	
	public boolean isPodFontRenderTest() {
		return getPrefs().getBoolean(getString2(podFontRenderTestKey), false);
	}
	
	public void disablePodFontRenderTest() {
		// Writes through the editor directly instead of putBoolean2, with the same synchronous
		// commit.
		getPrefs().edit().putBoolean(getString2(podFontRenderTestKey), false).commit();
	}

	/**
	 * Lets callers without an instance read the flag by building a short-lived store around the
	 * given context.
	 */
	public static boolean checkAutoMessageEnabled(final Context context) {
		DeveloperSettings ds = new DeveloperSettings(context);
		return ds.isAutoMessageOn();
	}
	
	public boolean isAutoMessageOn(){
		return getPrefs().getBoolean(getString2(automessageKey), false);
	}

	/**
	 * A debug build forces logging on even when the stored flag is off; any other build follows
	 * the flag. For example, a release build with the flag false goes to disableDebugLogging,
	 * while a release build with the flag true, or any debug build, goes to enableDebugLogging.
	 */
	public void applyDevLogging() {
		BuildInfo.BuildMode bm = null;
		boolean debugBuild = false;
		try {
			bm = BuildInfo.getBuildMode(getContext().getApplicationContext());
			debugBuild = bm == BuildInfo.BuildMode.DEBUG;
		} catch (NullPointerException e) {
			System.out.println("E/" + " Could not determine build mode %s " + e.getMessage());
		}

		if (!debugBuild && !isLogEnabled()) {
			disableDebugLogging();
		} else {
			enableDebugLogging();
		}
	}

	public void applyEnvironment(final HostConfig config) {
		// The key comes from DomainResolver.devEnvKey, the same key SettingsActivity watches to
		// restart with a new host.
		final String prefKey = getContext().getResources().getString(DomainResolver.devEnvKey);
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		final String environment = preferences.getString(prefKey, "");
		// An unset or empty choice selects the prod host; any other stored value goes to the
		// config unchanged.
		if (!"".equals(environment)) {
			config.setCurrentHost(environment);
		} else {
			config.setCurrentHost("prod");
		}
	}

	/**
	 * Turns on verbose logging for the Apache HTTP client.
	 */
	private static void enableHttpDebugLogging() {
		// Sets java.util.logging levels for the HTTP client's wire, header, client and cache
		// loggers to the most detailed level.
		Logger.getLogger("org.apache.http.wire").setLevel(Level.FINEST);
		Logger.getLogger("org.apache.http.headers").setLevel(Level.FINEST);

		Logger.getLogger("org.apache.http.impl.client.DefaultHttpClient").setLevel(Level.FINEST);
		Logger.getLogger("org.apache.http.impl.client.cache.CachingHttpClient").setLevel(Level.FINEST);
		Logger.getLogger("org.apache.http.impl.client.cache.DefaultHttpCacheEntrySerializer").setLevel(Level.FINEST);

		// commons-logging: use SimpleLog at debug level
		System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.SimpleLog");
		System.setProperty("org.apache.commons.logging.simplelog.showdatetime", "true");
		System.setProperty("org.apache.commons.logging.simplelog.log.httpclient.wire", "debug");
		System.setProperty("org.apache.commons.logging.simplelog.log.org.apache.http", "debug");
		System.setProperty("org.apache.commons.logging.simplelog.log.org.apache.http.headers", "debug");

		System.setProperty("org.apache.commons.logging.simplelog.log.org.apache.http.impl.client.DefaultHttpClient",
				"debug");
		System.setProperty(
				"org.apache.commons.logging.simplelog.log.org.apache.http.impl.client.cache.CachingHttpClient",
				"debug");
		System.setProperty(
				"org.apache.commons.logging.simplelog.log.org.apache.http.impl.client.cache.DefaultHttpCacheEntrySerializer",
				"debug");
	}

}
