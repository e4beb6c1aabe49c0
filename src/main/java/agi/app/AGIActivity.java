/*
 * Base for the app's screens. It routes each lifecycle callback into RoboGuice injection and its
 * event manager, and counts started activities in a static counter to tell when the app enters or
 * leaves the foreground. Between onStart and onStop it registers three broadcast receivers: no
 * network, shields and birthday reminder. When the count rises from zero, onAppOpened refreshes
 * data through the provided AppFragment and, with a network, attaches the entry point request
 * fragment. As an EntryPointDelegate, it reacts to onEntryPointReady by opening the shield screen
 * or checking the session. Launch and new intents may carry an in-app pickup URL that starts the
 * card pickup screen.
 */
package agi.app;

import agi.analytics.AnalyticsReporter;
import agi.apiclient.content.Account;
import agi.apiclient.content.BroadcastIntents;
import agi.apiclient.content.Flag;
import agi.app.apiclient.EntryPointDelegate;
import agi.app.apiclient.EntryPointRequestFragment;
import agi.app.helpers.SignInTracker;
import agi.app.helpers.UrlBuilder;
import agi.app.settings.AppStateSettings;
import agi.app.shields.ShieldGate;
import agi.app.shields.ShieldsReceiver;
import agi.cem.PushAnalyticsTracker;
import app.util.Logger2;
import app.util.NetworkUtil;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.inject.Inject;
import com.google.inject.Key;

import java.util.HashMap;
import java.util.Map;

import roboguice.RoboGuice;
import roboguice.activity.event.OnActivityResultEvent;
import roboguice.activity.event.OnConfigurationChangedEvent;
import roboguice.activity.event.OnContentChangedEvent;
import roboguice.activity.event.OnCreateEvent;
import roboguice.activity.event.OnDestroyEvent;
import roboguice.activity.event.OnNewIntentEvent;
import roboguice.activity.event.OnPauseEvent;
import roboguice.activity.event.OnRestartEvent;
import roboguice.activity.event.OnResumeEvent;
import roboguice.activity.event.OnStartEvent;
import roboguice.activity.event.OnStopEvent;
import roboguice.event.EventManager;
import roboguice.inject.ContentViewListener;
import roboguice.inject.RoboInjector;
import roboguice.util.RoboContext;

public abstract class AGIActivity extends AppCompatActivity implements
		EntryPointDelegate, RoboContext {
	
	/** Reminder Notification Handler */
	private BirthdayReceiver reminderReceiver;
	/** No Network Connection */
	private BroadcastReceiver noNetworkReceiver;
	/** Shields handler */
	private BroadcastReceiver shieldsReceiver;

	/** Number of started activities, used to tell whether the app is in the foreground. */
	private static int activityCount = 0;

	/**
	 * Supplies the fragment that loadData adds when the app comes to the foreground. A null result
	 * means no fragment is added.
	 */
	@Inject
	AppFragmentProvider mAppFragmentProvider;

	@Inject
	private PushAnalyticsTracker mCemFacade;

	@Inject
	protected UrlBuilder mUrlBuilder;

	/**
	 * Returned by getScopedObjectMap, which RoboGuice uses as this activity's store for
	 * context-scoped instances.
	 */
	protected HashMap<Key<?>, Object> scopedObjects = new HashMap<Key<?>, Object>();

	/**
	 * Keeps the no-network toast to one showing. It is reset to false in onStart and onResume and
	 * set by showNoNetworkToastOnce.
	 */
	private boolean noNetworkShown = false;

	/**
	 * True from onResume until onPause, and also set by onActivityResult. isActivityActive reads
	 * it.
	 */
	private boolean resumed = false;

	@Inject
	private AppStateSettings mAppState;

	@Inject
	private AnalyticsReporter mReporter;

	public String getActivityName() {
		return getClass().getName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logLifecycle("onCreate");
		AGIBaseApplication app = (AGIBaseApplication) getApplication();
		// The application appends this name to its activity list. onDestroy removes it again.
		app.addActivity(getActivityName());
		app.logActivities();

        RoboInjector injector = RoboGuice.getInjector(this);
        
        // OnCreateEvent fires after member injection, so injected listeners (ContentViewListener)
        // are registered and see this activity with its injected fields set.
        this.eventManager = injector.getInstance(EventManager.class);
		injector.injectMembersWithoutViews(this);  // NOTE this happens early. use onPostCreate if necessary
        this.eventManager.fire(new OnCreateEvent(savedInstanceState));
		// Runs after injection, so a subclass's shouldProcessPickup or handlePickupUrl can already
		// use injected fields.
		processIntent(getIntent());
	}

	@Override
	protected void onRestart() {
		logLifecycle("onRestart");
		super.onRestart();
		this.eventManager.fire(new OnRestartEvent());
	}

	@Override
	protected void onStart() {
		logLifecycle("onStart");
		super.onStart();
		// The reporter is started before incrementActivityCount. On a foreground transition,
		// onAppOpened's onActivityCreate call therefore follows onActivityStart.
		mReporter.onActivityStart(this);
		onReporterAttached(mReporter);
		incrementActivityCount();

		// Lets each start show the no-network toast again.
		noNetworkShown = false;

		this.eventManager.fire(new OnStartEvent());

		// New receiver instances are made on each start, and onStop unregisters them. They only
		// get broadcasts while the activity is started.
		reminderReceiver = new BirthdayReceiver(this);
		noNetworkReceiver = new NoNetworkReceiver(this);
		shieldsReceiver = new ShieldsReceiver(getApplicationContext(),
				new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SHIELDS)));

		IntentFilter noNetWorkFilter = new IntentFilter(
				"agi.util.content.actions.NOTIFY_NO_NETWORK_SERVICE");

		IntentFilter removeAccountFilter = new IntentFilter(BroadcastIntents.actionName(getApplicationContext(),
				"agi.content.actions.RAISE_SHIELDS"));

		// The action is built from AgiAppIntent's namespace, which the application sets to the
		// package name during initialize.
		IntentFilter reminderNotificationFilter = new IntentFilter(AgiAppIntent
				.buildActionName(AgiAppIntent.Action.REMINDER_DID_NOTIFY_BIRTHDAY));


		this.registerReceiver(noNetworkReceiver, noNetWorkFilter);
		this.registerReceiver(shieldsReceiver, removeAccountFilter);
		this.registerReceiver(reminderReceiver, reminderNotificationFilter);
	}

	/**
	 * Called when the reporter is re-established for this activity.
	 * Subclasses can use this to log initial events or re-configure the reporter.
     */
	protected void onReporterAttached(AnalyticsReporter reporter) {
	}

	@Override
	protected void onResume() {
		logLifecycle("onResume");
		super.onResume();
		resumed = true;
		noNetworkShown = Boolean.FALSE;

		this.eventManager.fire(new OnResumeEvent());
	}

	@Override
	protected void onPause() {
		logLifecycle("onPause");
		resumed = false;
		super.onPause();
		// Records this activity with the current process id as the last activity. onDestroy clears
		// that record.
		mAppState.saveLastActivity(this, android.os.Process.myPid());
		this.eventManager.fire(new OnPauseEvent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		logLifecycle("onNewIntent");
		super.onNewIntent(intent);
		// Push routing runs before the event fires and before the pickup extra is handled.
		getCemFacade().routePushIntent(this, intent);

		this.eventManager.fire(new OnNewIntentEvent());
		processIntent(intent);
	}

	@Override
	protected void onStop() {
		logLifecycle("onStop");
		// Decrementing first means onAppClosed can run during this stop, before the receivers are
		// unregistered.
		decrementActivityCount();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered. That exception is swallowed here.
		try {
			this.unregisterReceiver(noNetworkReceiver);
			this.unregisterReceiver(shieldsReceiver);
			this.unregisterReceiver(reminderReceiver);
		} catch (IllegalArgumentException e) { }

		// The finally ensures super.onStop runs even if an event listener throws. Android fails
		// the activity when super.onStop is skipped.
		try {
			this.eventManager.fire(new OnStopEvent());
		} finally {
			super.onStop();
		}

		mReporter.onActivityStop(this);
	}

	protected void onAppClosed() {
		logLifecycle("onClose");
	}

	/**
	 * App just showed in foreground
	 */
	protected void onAppOpened() {
		logLifecycle("onOpen");
		// Called only when the started count goes from zero to one, not on every activity create.
		mReporter.onActivityCreate(this);
		// request data
		loadData();
        // Offline, the entry point request is not attached and only the one-time toast shows.
        if (NetworkUtil.isNetworkAvailable(this)) {
			EntryPointRequestFragment.attachFragment(this);
		} else {
			showNoNetworkToastOnce();
		}
	}
	
	/***
	 * Called instead of onAppOpened when the app is already in the foreground.
	 */
	protected void onActivityCountIncremented(){
		// this method ignored by default
		
	}
	
	protected void loadData() {
		AppFragment refreshFragment = mAppFragmentProvider.get();
        // The default AppFragmentProvider returns null, and then this method does nothing.
        if (refreshFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The isAdded check keeps a reused instance from being added twice.
            // commitAllowingStateLoss does not throw if the state is already saved, though the add
            // may be lost on restore.
            if (!refreshFragment.isAdded()) {
                fragmentManager.beginTransaction().add(refreshFragment, "AppFragment.TAG").commitAllowingStateLoss();
            }
            // Runs whether the fragment was just added or was already present.
            refreshFragment.attachToActivity(this);
        }
	}

    /*------------------------------------------------------------------------------------------------------
    * EntryPointDelegate
    -----------------------------------------------------------------------------------------------------*/

	@Override
	public void onEntryPointReady() {
		ShieldGate shieldGate = new ShieldGate(this);
		if (shieldGate.isShieldRequired()) {
			shieldGate.openShieldScreen(this);
		} else {
			checkAppUpdate();
		}
	}

	protected void checkAppUpdate() {
		// Clears a session whose last sign-in is earlier than the OAuth valid-after flag. A
		// sign-in at 1000 against a cutoff of 2000 clears the session; a sign-in at 3000 keeps it.
		if (Account.hasSession(this) && SignInTracker.getLastSignInTime(this) < Flag.getOauthValidAfter()) {
			Account.clearSession(this);
		}
	}

	@Override
	public void onEntryPointError(String reason) {
	}

	@Override
	protected void onDestroy() {
		// removeActivity gets Integer.MAX_VALUE as its index, so it falls back to the last
		// position of this activity's name in the application's list.
		logLifecycle("onDestroy");
		((AGIBaseApplication) getApplication()).removeActivity(Integer.MAX_VALUE,
				this.getActivityName());
		// unregister this activity as having created the last state
		mAppState.clearLastActivity();
		// OnDestroyEvent fires while the injector still exists. The finally destroys the injector
		// even if a listener throws, and super.onDestroy runs last.
		try {
			this.eventManager.fire(new OnDestroyEvent());
		} finally {
			try {
				RoboGuice.destroyInjector(this);
			} catch (IllegalArgumentException e) {
		        e.printStackTrace();
			}
		}

		super.onDestroy();

	}

	public void showNoNetworkToast() {
		Toast.makeText(getApplicationContext(),
				this.getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
	}
	
	protected void incrementActivityCount() {
		// The check comes before the increment, so only the zero-to-one step calls onAppOpened.
		// With one activity started (count 1), a second one starting calls
		// onActivityCountIncremented and the count becomes 2.
		if (activityCount == 0){
			// do the app opened callback
			onAppOpened();
		} else {
			onActivityCountIncremented();
		}
		activityCount++;
		Logger2.info("Activity counter incrementing to " + activityCount);
	}

	protected void decrementActivityCount() {
		// The check comes after the decrement, so onAppClosed fires on the one-to-zero step.
		activityCount--;
		Logger2.info("Activity counter decrementing to " + activityCount);
		if (activityCount == 0) {
			onAppClosed();
		}
	}

	protected void showNoNetworkToastOnce() {
		if (!noNetworkShown) {
			showNoNetworkToast();
			noNetworkShown = true;
		}
	}

	@Override
	protected void onPostResume() {
		logLifecycle("onPostResume");
		super.onPostResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		logLifecycle("onSaveInstanceState");
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		logLifecycle("onRestoreInstanceState");
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The configuration is read before super updates the resources, so the event carries both
		// the old and new configurations.
		Configuration currentConfig = getResources().getConfiguration();
		super.onConfigurationChanged(newConfig);
		this.eventManager.fire(new OnConfigurationChangedEvent(currentConfig, newConfig));
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		// onContentChanged follows setContentView, so view members can be injected now that the
		// views exist.
		RoboInjector injector = RoboGuice.getInjector(this);
		injector.injectViewMembers(this);
		this.eventManager.fire(new OnContentChangedEvent());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A returning result marks the activity active before it resumes.
		resumed = true;
		this.eventManager.fire((new OnActivityResultEvent(requestCode, resultCode, data)));
	}

	/**
	 * Never read. Injecting it creates the ContentViewListener, which is registered for this
	 * activity's events.
	 */
	@Inject
	private ContentViewListener ignored;
	/**
	 * Set in onCreate. Every fire call here depends on onCreate having run first.
	 */
	protected EventManager eventManager;

	private void processIntent(Intent intent) {
		if (shouldProcessPickup()) {
			handlePickupUrl(intent);
		}
	}

	protected void handlePickupUrl(Intent intent) {
		// The extra is removed before starting the pickup, so handling the same intent again does
		// not repeat the pickup. An empty URL is dropped, and the result comes back through
		// onActivityResult.
		if (intent.hasExtra("agi.app.extras.IN_APP_PICKUP_URL")) {
			String url = intent.getStringExtra("agi.app.extras.IN_APP_PICKUP_URL");
			intent.removeExtra("agi.app.extras.IN_APP_PICKUP_URL");
			if (!"".equals(url)) {
				Intent pickupIntent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_PICKUP));
				pickupIntent.putExtra("agi.app.extras.url", url);
				startActivityForResult(pickupIntent, 16);
			}
		}
	}

	/**
	 * Subclasses return false to skip pickup handling.
	 */
	protected boolean shouldProcessPickup() {
		return true;
	}

	@Override
	public Map<Key<?>, Object> getScopedObjectMap() {
		return scopedObjects;
	}

	public void onAppReady() {
	}

	public boolean isActivityActive() {
		return resumed;
	}

	public ActionBar getAppActionBar() {
		return getSupportActionBar();
	}

	protected void logLifecycle(String message) {
		// For "onStart" this logs " >>>>>>>>>>  onStart  <<<<<<<<<<", with two spaces on each side
		// of the message because the arrow strings carry their own spaces.
		String ls = " %s %s %s";
		Logger2.debug(getClass().getName(),
			String.format(ls, ">>>>>>>>>> ", message, " <<<<<<<<<<"));
	}

	protected boolean isOffline() {
		// True when there is no session, or when SignInTracker reports the sign-in as expired.
		return isNotAuthenticated() || SignInTracker.isSignInExpired(this);
	}

	protected boolean isNotAuthenticated() {
		return !Account.hasSession(getApplicationContext());
	}

	protected PushAnalyticsTracker getCemFacade() {
		return mCemFacade;
	}
}
