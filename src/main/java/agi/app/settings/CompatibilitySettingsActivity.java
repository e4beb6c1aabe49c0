/*
 * Hosts the app's settings screen and, when developer settings are unlocked, an extra block of
 * developer preferences. onCreate injects members through RoboGuice, reports the screen, lets
 * subclasses add their items through setupSettings, starts push registration and then appends the
 * developer block. While the activity is resumed it listens to the default shared preferences. A
 * change to the environment, locale or preview-date key clears the content store, returns
 * RESULT_OK with a CHANGE_HOST or CHANGE_PREVIEW_DATE action intent and finishes, while the
 * reminder cache key only resets a cache time. Listener classes and a push callback call back into
 * the package-private helpers for messages, clipboard and push setup.
 */
package agi.app.settings;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.content.DatabaseHelper;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.reminders.ReminderSettings;
import app.push.PushClient;
import app.push.PushClientFactory;
import app.push.PushPreferences;
import agi.twitter.TwitterManager;
import app.util.BuildInfo;
import app.util.DebugInfo;
import app.util.Logger2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.inject.Inject;
import com.google.inject.Key;

import java.util.HashMap;
import java.util.Map;

import roboguice.RoboGuice;
import roboguice.util.RoboContext;

public class CompatibilitySettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener,
		RoboContext {
	PushClient pushClient;

	@Inject protected DomainResolver mEnvironment;
	@Inject private ReminderSettings mFacebookPreference;
	@Inject protected DeveloperSettings mDeveloperPreference;
	@Inject ActivityDelegate mActivityDelegate;
	@Inject private AnalyticsReporter mSettingsReporter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This injects members, not views
		RoboGuice.getInjector(this).injectMembersWithoutViews(this);

		// Runs after injection because mSettingsReporter is only set once
		// injectMembersWithoutViews has run.
		mSettingsReporter.sendScreen(Event.Screen.Settings);

		// Order matters: subclass preferences go in first, then push registration, and the
		// developer resource is appended last so its items follow the regular settings.
		setupSettings();
		initPush();
		setupDeveloperPreferences();
	}

	@SuppressWarnings("deprecation")
	protected void setupSettings() {
		// Override
	}

	/** Called after view dependencies injected. */
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		RoboGuice.getInjector(this).injectViewMembers(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void onResume() {
		super.onResume();
		// Registered here and removed in onPause, so preference changes are only acted on while
		// the screen is in the foreground.
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void onPause() {
		super.onPause();
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onDestroy() {
		// Drops the RoboGuice injector tied to this activity before the superclass destroys it.
		RoboGuice.destroyInjector(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		// Checks run in this order and at most one handler fires; a key that matches none of them
		// is ignored. The preview-date test is a prefix match, so a write to any of the date's
		// sub-keys reaches onPreviewDateChanged.
		if (isEnvironmentKey(key))
			onHostChanged();
		else if (isPreviewDateKey(key))
			onPreviewDateChanged();
		else if (isFacebookKey(key))
			onFacebookChanged();
		else if (isLocaleKey(key))
			onLocaleChanged();
	}

	/**
	 * Initialize Twitter functionality.
	 */
	@SuppressWarnings("deprecation")
	protected void setupTwitter() {
		// Returns quietly when the current hierarchy has no Twitter item, so screens without it
		// are left alone.
		Preference twitter = findPreference(getResources().getString(R.string.twitter_settings_key));
		if (twitter == null) {
			return;
		}

		twitter.setOnPreferenceClickListener(new TwitterClickListener(this, twitter));

		// Initialize Twitter components
		TwitterManager.getInstance2().init(this);

		// Check if logged into twitter
		if (TwitterManager.getInstance2().isLoggedIn())
			showLogoutTitle(twitter);
		else
			showLoginTitle(twitter);
	}

	/**
	 * Sets the Twitter preference title to the login text.
	 * 
	 * @param book
	 *            Twitter preference the correct setting (log in or log out).
	 */
	@SuppressWarnings("deprecation")
	protected void showLoginTitle(Preference book) {
		book.setTitle(R.string.twitter_settings_login_text);
	}

	/**
	 * Sets the Twitter preference title to the logout text.
	 * 
	 * @param book
	 *            Twitter preference the correct setting (log in or log out).
	 */
	@SuppressWarnings("deprecation")
	protected void showLogoutTitle(Preference book) {
		book.setTitle(R.string.twitter_settings_logout_text);
	}

	protected boolean isEnvironmentKey(String key) {
		// Exact, case-sensitive match against the resolved string resource; key must be non-null
		// because equals is called on it.
		return key.equals(getResources().getString(DomainResolver.devEnvKey));
	}

	protected boolean isLocaleKey(String key) {
		return key.equals(getResources().getString(CountryListPreference.countryLocaleKey));
	}

	protected void onHostChanged() {
		// Caches are cleared before finish so whatever handles the CHANGE_HOST result starts from
		// empty stores rather than data fetched from the previous host.
		clearCaches();

		// return result OK and broadcast change host intent
		setResult(RESULT_OK, new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_HOST)));
		finish();
	}

	protected boolean isPreviewDateKey(String key) {
		// DevPreviewDatePreference stores the date under this key plus ".year", ".month", ".date".
		return key.startsWith(getResources().getString(DevPreviewDatePreference.devPreviewDateKey));
	}

	protected void onPreviewDateChanged() {
		clearCaches();

		// return result OK and broadcast change preview data intent
		setResult(RESULT_OK, new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_PREVIEW_DATE)));
		finish();
	}

	protected void onLocaleChanged() {
		clearCaches();

		// return result OK and broadcast change host, treating a locale change
		// like a host change
		setResult(RESULT_OK, new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_HOST)));
		finish();
	}

	/**
	 * The content tables and the HTTP cache are cleared together, so no stale entries survive a
	 * host, locale or preview-date change.
	 */
	protected void clearCaches() {
		DatabaseHelper.clearAll(getApplicationContext());
	}

	private boolean isFacebookKey(String key) {
		return key.equals(getResources().getString(ReminderSettings.CACHE_KEY));
	}

	private void onFacebookChanged() {
		// Only resets the stored cache time; unlike the host, locale and date handlers it neither
		// clears caches nor closes the screen.
		mFacebookPreference.clearCacheTime();
	}

	protected void setupDeveloperPreferences() {
		// When locked, the developer resource is never inflated and none of its preferences exist.
		if (!mDeveloperPreference.isUnlocked()) {
			return;
		}

		// Every setup call below except setupUpgrade looks its preference up by key without a null
		// check, so settings_developer is expected to define each of those keys.
		addPreferencesFromResource(R.xml.settings_developer);

		setupDatabaseExport();
		setupBuildInfo();
		setupLogging();
		setupEnvironment();
		setupSystemSettings();
		setupUpgrade();
	}

	private void setupDatabaseExport() {
		Preference preference =
				findPreference(getResources().getString(R.string.preference_dev_database_export_key));

		preference.setOnPreferenceClickListener(new TransferClickListener(this));
	}

	private void setupBuildInfo() {
		Preference preference =
				findPreference(getResources().getString(R.string.agi_app_build_info_key));

		DebugInfo info = DebugInfo.collect(getApplicationContext());

		StringBuilder buffer = new StringBuilder(info.toString());

		buffer.append("RESOURCE_QUALIFIER: ").append(getString(R.string.developer_resource_directory));

		preference.setSummary(buffer.toString());
	}

	private void setupEnvironment() {
		ListPreference preference =
				(ListPreference) findPreference(getResources().getString(R.string.agi_app_settings_dev_env_key));

		// The same host-name array serves as labels and stored values, so the value saved under
		// the environment key is the host name the user sees.
		preference.setEntries(mEnvironment.getHostNames());
		preference.setEntryValues(mEnvironment.getHostNames());
	}

	private void setupLogging() {
		BuildInfo.BuildMode mode = BuildInfo.BuildMode.DEBUG;

		// Falls back to DEBUG when getBuildMode throws NullPointerException, so a build mode that
		// cannot be read forces logging on and locks the checkbox.
		try {
			mode = BuildInfo.getBuildMode(getApplicationContext());
		} catch (NullPointerException e) {
			Logger2.error("Could not determine buildmode %s " + e.getMessage());
		}

		CheckBoxPreference preference =
				(CheckBoxPreference) findPreference(getResources().getString(R.string.agi_app_settings_dev_log_key));

		if (mode == BuildInfo.BuildMode.DEBUG) {
			// always log in debug mode and disable the log setting
			preference.setChecked(true);
			mDeveloperPreference.applyDevLogging();
			preference.setEnabled(false);
		} else {
			// enable the preference and listen for clicks on it
			preference.setEnabled(true);
			preference.setOnPreferenceClickListener(new DeveloperUnlockClickListener(this));
		}
	}

	private void setupUpgrade() {
		final String upgradeKey = getResources().getString(R.string.agi_app_settings_dev_upgrade_key);
		// With an empty default, a missing stored value changes no summary, so the preference
		// keeps whatever summary its XML gives.
		final String initial = "";

		SharedPreferences preferences = getPreferenceManager().getDefaultSharedPreferences(this);
		String summary = preferences.getString(upgradeKey, initial);

		EditTextPreference preference = (EditTextPreference) findPreference(upgradeKey);
		// Unlike the other developer items this one may be absent; the change listener receives
		// the preferences, the key and the preference itself.
		if (preference != null) {
			setSummaryIfNotEmpty(preference, summary);
			preference.setOnPreferenceChangeListener(new EditTextChangeListener(
					this, preferences, upgradeKey, preference));
		}
	}

	final void setSummaryIfNotEmpty(EditTextPreference preference, String summary) {
		if (!TextUtils.isEmpty(summary)) {
			preference.setSummary(summary);
		}
	}

	private void setupSystemSettings() {
		Preference preference =
				findPreference(getResources().getString(R.string.agi_app_settings_dev_sys_key));

		preference.setOnPreferenceClickListener(new ResetClickListener(this));
	}

	private void openAppSettings() {
		Intent intent = new Intent();

		// Open the application settings page via an intent.
		// Use the ACTION_APPLICATION_DETAILS_SETTINGS if API level is Gingerbread(9) or above.
		// Otherwise, use pre-defined intent constants for Froyo(8) and under.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.setData(Uri.fromParts("package", this.getPackageName(), null));
		} else {
			// The extra key differs by release: "pkg" on Froyo (8), the longer name on releases
			// below it.
			String key = Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO
					? "pkg"
					: "com.android.settings.ApplicationPkgName";

			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			intent.putExtra(key, this.getPackageName());
		}

		startActivity(intent);
	}

	// ----- RoboContext -----

	protected HashMap<Key<?>, Object> scopedObjectMap = new HashMap<Key<?>, Object>();

	@Override
	public Map<Key<?>, Object> getScopedObjectMap() {
		// Returns the live map rather than a copy, so objects scoped to this activity are stored
		// and read directly in scopedObjectMap.
		return scopedObjectMap;
	}

	protected void initPush() {
		// The push preferences wrap the default shared preferences; the client is stored in
		// pushClient before the registration task starts with this activity and those preferences.
		PushPreferences preferences = new PushPreferences(getApplication(),
				PreferenceManager.getDefaultSharedPreferences(this));
		// Initialize push client application
		this.pushClient = PushClientFactory.getClient(getApplication());
		new PushRegistrationTask(this, preferences).execute();
	}

	/**
	 * Add listener to the push notifications pref
	 */
	void setupPushPreference() {
		getPushPreference().setOnPreferenceChangeListener(new DevModeChangeListener(this));
	}

	private Preference pushPreference;

	private Preference getPushPreference() {
		// The preference is looked up once and cached; if the key is not in the hierarchy the
		// field stays null and the lookup repeats on the next call.
		if (pushPreference == null) {
			pushPreference = findPreference(getResources().getString(R.string.preference_push_key));
		}

		return pushPreference;
	}

	/**
	 * Add apid provider to push preference in debug mode
	 */
	@SuppressWarnings("deprecation")
	void setupApidPreference(PushClient client) {
		final int key = R.string.preference_push_apid_key;
		Preference preference = findPreference(getString(key));
		PushApidCallback callback = new PushApidCallback(this, preference);

		// When the APID item exists but developer settings are locked, it is removed from the push
		// category; when the item is absent, nothing is removed and nothing is fetched.
		if (preference == null || !mDeveloperPreference.isUnlocked()) {
			PreferenceCategory category = ((PreferenceCategory) findPreference(getString(R.string.preference_push_category_key)));
			if (category != null && preference != null) {
				category.removePreference(preference);
			}
		} else {
			// The CUSTOMER identifier comes back through PushApidCallback, which holds this
			// activity and the preference.
			client.fetchId(PushClient.Identifier.CUSTOMER, callback);
		}
	}

	void copyApid(CharSequence apid) {
		// API 11 and above use the content ClipboardManager with a plain-text clip labelled
		// "apid"; older releases use the deprecated text clipboard, which takes the text directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager cbm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			cbm.setPrimaryClip(ClipData.newPlainText("apid", apid));
		} else {
			copyApidLegacy(apid);
		}
	}

	@SuppressWarnings("deprecation")
	private void copyApidLegacy(CharSequence apid) {
		android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		clipboard.setText(apid);
	}

	@SuppressWarnings("deprecation")
	void showMessage(int message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		Dialog dialog = builder.setMessage(message).setCancelable(true)
				.setPositiveButton(R.string.agi_app_alert_dialog_ok, new DismissClickListener(this))
				.create();

		// The dialog closes with back or the OK button, but a tap outside it does nothing.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
}
