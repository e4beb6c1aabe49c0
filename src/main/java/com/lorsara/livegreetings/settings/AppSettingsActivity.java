/*
 * Builds the settings screen and keeps three sign-in preferences in step with outside state: the
 * account session, the Facebook access token and the Twitter sign-in. Clicks go to small listener
 * classes that call back into this activity. Results of launched screens return through
 * onActivityResult, which refreshes titles and forwards every result to the Facebook callback
 * manager. The preference fields are looked up in setupSettings, so the title setters check them
 * for null.
 */
package com.lorsara.livegreetings.settings;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.content.Account;
import agi.app.ActivityDelegate;
import agi.app.apiclient.TaskListener;
import agi.app.settings.CompatibilitySettingsActivity;
import agi.app.settings.DeveloperSettings;
import agi.twitter.TwitterManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.view.KeyEvent;

import com.lorsara.livegreetings.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.inject.Inject;

import java.util.Arrays;

import twitter4j.auth.RequestToken;

public class AppSettingsActivity extends CompatibilitySettingsActivity {
    private final Preference.OnPreferenceClickListener accountClickListener = new AccountClickListener(this);
    private final Preference.OnPreferenceClickListener facebookClickListener = new FacebookClickListener(this);
    SignInHandler signInHandler = new AccountSignInHandler(this);
    @Inject
    private ActivityDelegate mActivityDelegate;
    @Inject
    DeveloperSettings mDeveloperPreference;
    @Inject
    AnalyticsReporter mReporter;
    private Preference twitterPreference;
    private Preference facebookPreference;
    private CallbackManager callbackManager;
    private Preference accountPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(this);
        // Created once per activity; onFacebookChanged registers the login callback on it and
        // onActivityResult feeds it results.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the token on every resume so the title follows token changes made while the
        // screen was hidden; a null or expired token shows the enable title.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null || accessToken.isExpired()) {
            setupPushPreference();
        } else {
            getPushPreference();
        }
    }

    /**
     * A missing or expired token starts a login and a valid one logs out, so each click toggles
     * the Facebook state.
     */
    void handleAccessToken(AccessToken token) {
        if (token == null || token.isExpired()) {
            onFacebookChanged();
        } else {
            logOutFacebook();
        }
    }

    private void onFacebookChanged() {
        // The callback is registered before login starts, so the result delivered through
        // onActivityResult reaches FacebookLoginCallback.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back presses are reported to analytics and then handled by the injected delegate instead
        // of the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
            result = mActivityDelegate.onKeyDown(this, keyCode, event);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void setupDeveloperPreferences() {
        // Developer preferences appear only after DeveloperSettings is unlocked, which the splash
        // screen's touch gesture does through enableUnlocked.
        if (mDeveloperPreference.isUnlocked()) {
            super.setupDeveloperPreferences();
        }
    }

    @Override
    protected void setupSettings() {
        super.setupSettings();
        // The XML must be added before the lookups below, because findPreference returns null for
        // keys not yet added and setting the click listeners would then throw.
        addPreferencesFromResource(R.xml.app_preferences);
        setupDatabaseExport();
        setupTwitter();
        openAppSettings();
    }

    private void setupDatabaseExport() {
        // Titles the account preference from the current session: signout when one exists, signin
        // otherwise. It runs again after the sign-in or register screen returns.
        accountPreference = findPreference("account");
        accountPreference.setOnPreferenceClickListener(accountClickListener);
        if (Account.hasSession(this.getApplicationContext())) {
            setupEnvironment();
        } else {
            setupBuildInfo();
        }
    }

    final void setupBuildInfo() {
        if (accountPreference != null) {
            accountPreference.setTitle(R.string.signin);
        }
    }

    private void setupEnvironment() {
        if (accountPreference != null) {
            accountPreference.setTitle(R.string.signout);
        }
    }

    final void setupLogging() {
        twitterPreference = findPreference(getString(R.string.key_app_prefs_twitter));
        if (twitterPreference != null) {
            twitterPreference.setTitle(R.string.twitter_sign_in);
        }
    }

    final void setupUpgrade() {
        twitterPreference = findPreference(getString(R.string.key_app_prefs_twitter));
        if (twitterPreference != null) {
            twitterPreference.setTitle(R.string.twitter_sign_out);
        }
    }

    /**
     * Shows a one-button alert that back can dismiss but an outside tap cannot.
     */
    void showMessage(int id) {
        Dialog alert = new AlertDialog.Builder(this)
                .setMessage(id).setCancelable(true)
                .setPositiveButton(R.string.ok, new DismissClickListener(this))
                .create();
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    private TaskListener setupSystemSettings() {
        return new TwitterCallback(this);
    }

    private void openAppSettings() {
        facebookPreference = findPreference("facebook");
        facebookPreference.setOnPreferenceClickListener(facebookClickListener);
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null || accessToken.isExpired()) {
            setupPushPreference();
        } else {
            getPushPreference();
        }
    }

    private void setupPushPreference() {
        if (facebookPreference != null) {
            facebookPreference.setTitle(R.string.push_enable);
        }
    }

    final void getPushPreference() {
        if (facebookPreference != null) {
            facebookPreference.setTitle(R.string.push_disable);
        }
    }

    private void logOutFacebook() {
        LoginManager.getInstance().logOut();
        setupPushPreference();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7 carries the Twitter sign-in result. OK marks the preference signed in
        // before the access token is fetched with the returned verifier, and TwitterCallback
        // reverts the title on failure. Cancel drops the pending request token and shows an error.
        if (requestCode == 7) {
            if (resultCode == Activity.RESULT_OK) {
                setupUpgrade();
                String verifier = data.getStringExtra("OAUTH_VERIFIER");
                TwitterManager.getInstance2().fetchAccessToken(verifier, setupSystemSettings());
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                TwitterManager.getInstance2().setRequestToken((RequestToken) null);
                setupLogging();
                showMessage(R.string.twitter_login_error);
            }
        } else if(requestCode == 11 ||
            requestCode == 12){
            // Codes 11 and 12 come from the screens launched by AccountDialogListener; re-reading
            // the session updates the account title.
            setupDatabaseExport();
        }
        // Runs for every request code so the Facebook SDK can pick out its own login results.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
