/*
 * Entry activity that starts the Facebook SDK, Crashlytics and push registration, then forwards at
 * once to another screen and finishes itself. buildStartIntent picks that screen from the saved
 * app state. processIntent clears the saved last activity before starting the screen, so each
 * saved record is used only once.
 */
package com.lorsara.livegreetings;

import agi.apiclient.ServiceHelper;
import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.reminders.ReminderTarget;
import agi.app.settings.AppStateSettings;
import app.push.PushClientFactory;

import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.inject.Inject;

import io.fabric.sdk.android.Fabric;

public class MainActivity extends AGIActivity implements ReminderTarget{
	@Inject
	protected ActivityDelegate mActivityDelegate;
	@Inject
	private AppStateSettings mAppState;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		FacebookSdk.sdkInitialize(getApplicationContext());
		Fabric.with(this, new Crashlytics());
		PushClientFactory.getClient(getApplication()).registerSenderId(getString(R.string.google_project_number));
		// Runs after the SDK and push setup, because this activity finishes right after it.
		processIntent(buildStartIntent());
	}

	private void processIntent(Intent intent){
		// Cleared before the target starts, so the next launch does not resume the same screen
		// again.
		mAppState.clearLastActivity();
		startActivity(intent);
		finish();
	}

	// Resumes the last shown activity if it is still current, else opens the splash screen
	private Intent buildStartIntent(){
		Intent originalIntent = null;
		if(mAppState.isLastActivityCurrent()){
			String lastActivity = mAppState.getLastActivity();
			Class lastActivityClass = mAppState.getLastActivityClass();
			// If the saved activity is this class, the code falls through to the splash screen
			// instead of relaunching itself.
			if(lastActivityClass != null && !lastActivity.equals(getClass().getName())){
				ServiceHelper.getInstance(getApplicationContext()).stopPendingServices();
				originalIntent = new Intent(this, lastActivityClass);
				// CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task
				// and removes the activities above it, instead of stacking a new copy.
				originalIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			}
		}
		if(originalIntent == null){
			originalIntent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SPLASH));
		}
		return originalIntent;
	}

	@Override
	public Class<?> getActivityClass(){
		return MainActivity.class;
	}

	@Override
	public int getRequestCode(){
		return 2130837705;
	}
}
