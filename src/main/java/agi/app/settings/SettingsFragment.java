/*
 * Builds the developer settings screen from XML and wires each row: build info text, the logging
 * toggle, the server environment list, a system settings link and, when push config is on, the
 * push preferences with the push id. addPreferences loads the base XML first, and each setup step
 * after it looks rows up by key. Injection runs in onCreate before any setup, because
 * setupDevLogging and registerApid use the injected DeveloperSettings. setupPush creates the push
 * client and keeps it in pushClient.
 */
package agi.app.settings;

import agi.app.R;
import app.push.PushClient;
import app.push.PushClient.Identifier;
import app.push.PushClientFactory;
import app.push.PushPreferences;
import app.util.BuildInfo;
import app.util.BuildInfo.BuildMode;
import app.util.DebugInfo;
import app.util.Logger2;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.google.inject.Inject;

import roboguice.RoboGuice;

public class SettingsFragment extends PreferenceFragment {
	@Inject protected DeveloperSettings mDeveloperPreference;

	@Inject protected DomainResolver mEnvironment;
	PushClient pushClient;
    private Preference pushPreference;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Inject fields before addPreferences, which relies on mDeveloperPreference and
		// mEnvironment.
		RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
		addPreferences();

	}

	protected void addPreferences() {
		addPreferencesFromResource (R.xml.settings_developer);
		setupBuildInfo();
		setupDevLogging();
		setupEnvironment();
		setupDevSystem();
		setupPush();
	}

	private void setupBuildInfo() {
		Preference buildPreference = findPreference(getResources().getString(R.string.agi_app_build_info_key));
		DebugInfo debugInfo = DebugInfo.collect(getActivity().getApplicationContext());	
		StringBuilder buildInfo = new StringBuilder(debugInfo.toString());
		buildInfo.append("RESOURCE_QUALIFIER: ");
		buildInfo.append(getString(R.string.developer_resource_directory));
		// The summary is the collected debug info followed by a RESOURCE_QUALIFIER line taken from
		// a string resource.
		buildPreference.setSummary(buildInfo.toString());
	}

	private void setupEnvironment() {
		ListPreference envPreference = (ListPreference) findPreference(getResources().getString(R.string.agi_app_settings_dev_env_key));
		envPreference.setEntries(mEnvironment.getHostNames());
		// The same host names serve as both labels and stored values, so the saved preference is a
		// host name that applyEnvironment passes to HostConfig.
		envPreference.setEntryValues(mEnvironment.getHostNames());
	}

	private void setupDevLogging() {
		// Starts as DEBUG, so a failed lookup keeps the checkbox forced on.
		BuildMode bm = BuildMode.DEBUG;
		try{
			bm = BuildInfo.getBuildMode(getActivity().getApplicationContext());
		}catch(NullPointerException e){
			Logger2.error("Could not determine buildmode %s "+ e.getMessage() );
		}
		CheckBoxPreference logPreference = (CheckBoxPreference) findPreference(getResources().getString(R.string.agi_app_settings_dev_log_key));
		// In a debug build the box is ticked, logging is applied and the row is disabled so it
		// can't be turned off; in other builds the row stays editable and gets a click handler.
		if (bm == BuildMode.DEBUG) {
			// automatically enable the logging in this case
			logPreference.setChecked(true);
			mDeveloperPreference.applyDevLogging();
			logPreference.setEnabled(false);
		} else {
			logPreference.setEnabled(true);
			logPreference.setOnPreferenceClickListener(new DeveloperPreferenceClickListener(this));
		}
	}

	private void setupDevSystem() {
		Preference settingsPreference = findPreference(getResources().getString(R.string.agi_app_settings_dev_sys_key));
		settingsPreference.setOnPreferenceClickListener(new SettingsClickListener(this));
	}

	final void openAppSettings() {
		Intent intent = new Intent();
		int sdkVersion = Build.VERSION.SDK_INT;
		// API 9 and above use the app details settings action with a package URI. Older releases
		// open the settings app's InstalledAppDetails screen directly: API 8 reads the package
		// from the pkg extra, and earlier releases from the longer extra name.
		if (sdkVersion >= 9) {
			intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
		} else {
			final String appPkgName = (sdkVersion == 8 ? "pkg" : "com.android.settings.ApplicationPkgName");
			intent.setAction("android.intent.action.VIEW");
			intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			intent.putExtra(appPkgName, getActivity().getPackageName());
		}
		startActivity(intent);
	}
	
	protected void setupPush() {
        Application application = getActivity().getApplication();

        PushPreferences preferences = new PushPreferences(application, PreferenceManager.getDefaultSharedPreferences(getActivity()));
    	// The client is created whether or not push config is enabled; the push rows are added
    	// only when it is.
    	pushClient = PushClientFactory.getClient(application);
		
		if (preferences.isPushConfigEnabled()) {
			addPreferencesFromResource(R.xml.settings_push);
			setupPushChange();
			registerApid(pushClient);
		}
    }

    private void setupPushChange() {
        Preference push = getPushPreference();
        push.setOnPreferenceChangeListener(new PreferenceChangeListener(this));
    }

    private Preference getPushPreference() {
        // Looked up once and cached in the field.
        if(null == pushPreference){
          pushPreference = findPreference(getActivity().getString(R.string.preference_push_key));
        }
        return pushPreference;
    }
	
	private void registerApid(PushClient client) {
		Preference apidSummary = (Preference)findPreference( getString(R.string.preference_push_apid_key));
		
		// The id row is kept and filled only when it exists and developer options are unlocked;
		// otherwise it is removed from the push category.
		if (apidSummary != null && mDeveloperPreference.isUnlocked()) {
			// The callback fills the summary once the id arrives and then attaches the copy-on-tap
			// listener.
			client.fetchId(Identifier.CUSTOMER, new ApidSummaryCallback(this, apidSummary));
		} else {
			PreferenceCategory category = (PreferenceCategory)findPreference(getString(R.string.preference_push_category_key));
			if(category != null){
			  category.removePreference(apidSummary);
			}
		}
	}

	void copyToClipboard(CharSequence text) {
		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip label is apid; the copied content is the text passed in.
		ClipData clip = ClipData.newPlainText("apid", text);
		clipboard.setPrimaryClip(clip);
	}	
}
