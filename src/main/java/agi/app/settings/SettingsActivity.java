/*
 * Hosts the settings fragment and watches the default shared preferences while the screen is
 * visible. A change to the host key or the preview-date key clears the session, pending services
 * and database, then finishes with a result intent that names the change. A change to the reminder
 * cache key only resets that cached time.
 */
package agi.app.settings;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Account;
import agi.apiclient.content.DatabaseHelper;
import agi.app.AGIActivity;
import agi.app.AgiAppIntent;
import agi.app.reminders.ReminderSettings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.inject.Inject;

public class SettingsActivity extends AGIActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject private ReminderSettings mFacebookPreference;

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the whole content view, so the fragment is the only visible UI.
		getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
	}
	
	/** {@inheritDoc} */
	@Override
	protected void onReporterAttached(AnalyticsReporter reporter) {
		reporter.sendScreen(Event.Screen.Settings);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listener is registered here and removed in onPause, so preference changes are
		// handled only while the screen is in the foreground.
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Keys are checked in this order, and at most one branch runs per change.
		if (isHostKey(key)) {
			restartWithHost();
		} else if (isPreviewDateKey(key)) {
			startRefresh();
		} else if (isFacebookKey(key)) {
			onFacebookChanged();
        }
	}

	protected boolean isHostKey(String key) {
		return key.equals(getResources().getString(DomainResolver.devEnvKey));
	}

	protected void restartWithHost() {
		// Caches are cleared before finishing, so the next screen starts without the old host's
		// session or data.
		clearCaches();
		setResult(RESULT_OK, new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_HOST)));
		finish();
	}

	protected boolean isPreviewDateKey(String key) {
		return key.equals(getResources().getString(DevPreviewDatePreference.devPreviewDateKey));
	}

	protected void startRefresh() {
		clearCaches();
		setResult(RESULT_OK, new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_PREVIEW_DATE)));
		finish();
	}

	protected void clearCaches() {
		Account.clearSession(getApplicationContext());
		ServiceHelper.getInstance(getApplicationContext()).stopPendingServices();
		DatabaseHelper.clearAll(getApplicationContext());
	}

    private boolean isFacebookKey(String key) {
        return key.equals(getResources().getString(ReminderSettings.CACHE_KEY));
    }

    private void onFacebookChanged() {
        mFacebookPreference.clearCacheTime();
    }
}
