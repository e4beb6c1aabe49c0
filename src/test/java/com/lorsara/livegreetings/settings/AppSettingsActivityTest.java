/*
 * Exercises AppSettingsActivity's preference entries by calling their listeners directly and
 * waiting with StandInServer.waitUntil for results that arrive later. The first test walks the
 * account entry through sign-in and sign-out. It then runs the Twitter authorization round trip
 * through StandInServer.authorizeTwitter, feeds the result back with receiveResult, and checks
 * that the Facebook entry starts an SDK activity. The second test toggles the push entry off and
 * on and watches the push client's flag. Both tests initialise the Facebook SDK before building
 * the activity.
 */
package com.lorsara.livegreetings.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.localytics.android.Localytics;
import android.os.Looper;
import android.preference.Preference;

import agi.twitter.auth.TwitterAuthorizationActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** App settings: account sign in / out, Twitter through the stand-in server, Facebook up to the SDK; the push toggle. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Invokes the click listener itself rather than clicking a view, so the entry must have a
     * listener set or this throws; idling the main looper then runs any dialog or activity start
     * the listener posted. DeveloperSettingsTest reuses it.
     */
    static void click(Preference preference) {
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountTwitterAndFacebookEntries() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        FacebookSdk.sdkInitialize(app); // as the launcher does at start
        StandInServer.start(app);
        final AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS))).setup().get();
        ShadowActivity screen = shadowOf(activity);

        // Account: signed out, the entry opens the options dialog, whose sign-in button opens the
        // sign-in screen; back signed in, the entry signs out.
        Preference account = activity.findPreference("account");
        // While signed out the title is the sign-in string; it switches to sign-out and back as
        // the session changes.
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.signin), account.getTitle());
        click(account);
        // The options dialog is the latest dialog the click showed; its sign-in button starts the
        // sign-in screen for a result.
        ShadowDialog.getLatestDialog().findViewById(agi.app.R.id.account_sign_in).performClick();
        ShadowActivity.IntentForResult signIn = screen.getNextStartedActivityForResult();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SIGNIN), signIn.intent.getAction());
        // The request code is asserted; the result handed back below uses the same recorded
        // intent, so it reaches the activity under this code.
        assertEquals(11, signIn.requestCode);
        StandInServer.signIn(app, "ann@example.com"); // what the sign-in screen does
        // The session exists on the server before the result arrives, so the activity's result
        // handling can retitle the entry; the result intent itself carries no extras.
        screen.receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.signout), account.getTitle());
        click(account);
        // The title is checked only after Account.hasSession turns false, because the session ends
        // later than the click.
        StandInServer.waitUntil(app, () -> !Account.hasSession(app), "still signed in");
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.signin), account.getTitle());

        // Twitter: the authorization page opens with the URL the stand-in server gives.
        Preference twitter = activity.findPreference(app.getString(com.lorsara.livegreetings.R.string.key_app_prefs_twitter));
        click(twitter);
        // The authorization page starts only after the server supplies its URL, so the start is
        // peeked inside the wait and popped afterwards.
        StandInServer.waitUntil(app, () -> screen.peekNextStartedActivityForResult() != null, "no Twitter page");
        ShadowActivity.IntentForResult auth = screen.getNextStartedActivityForResult();
        // As with sign-in, the request code of the started page is pinned.
        assertEquals(7, auth.requestCode);
        assertTrue(auth.intent.getStringExtra("AUTH_URL").contains("/oauth/authorize?oauth_token="));

        // the user signs in on the server's page, which redirects the web view to the callback;
        // the verifier comes back to settings, which fetches the access token
        TwitterAuthorizationActivity login = StandInServer.authorizeTwitter(auth.intent);
        // The finished login activity's result code and intent are passed back under the recorded
        // request.
        screen.receiveResult(auth.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        String success = app.getString(com.lorsara.livegreetings.R.string.twitter_login_success);
        // Success shows as an alert carrying the twitter_login_success message; the latest alert
        // is polled because the token fetch finishes later.
        StandInServer.waitUntil(app, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && success.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()), "no Twitter sign-in");
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.twitter_sign_out), twitter.getTitle());
        // Signing out of Twitter needs no wait: the title switches within the click and idle.
        click(twitter);
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.twitter_sign_in), twitter.getTitle());

        // Facebook: a tap starts the SDK's login screen.
        click(activity.findPreference("facebook"));
        // Only the package prefix of the started component is checked, so any Facebook SDK
        // activity passes.
        Intent facebook = screen.getNextStartedActivity();
        assertNotNull(facebook);
        assertTrue(facebook.getComponent().getClassName().startsWith("com.facebook."));
    }

    @Test
    public void pushToggleTurnsNotificationsOffAndOn() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        FacebookSdk.sdkInitialize(app); // as the launcher does at start
        final AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS))).setup().get();
        // The push key comes from the agi.app resources, not the app's own.
        final String key = app.getString(agi.app.R.string.preference_push_key);
        // Both the entry and its change listener are awaited, since the listener is attached after
        // setup.
        StandInServer.waitUntil(app, () -> activity.findPreference(key) != null
                && activity.findPreference(key).getOnPreferenceChangeListener() != null, "no push entry");
        Preference push = activity.findPreference(key);

        // Calls the change listener with the new value as a toggle would.
        push.getOnPreferenceChangeListener().onPreferenceChange(push, false);
        StandInServer.waitUntil(app, Localytics::areNotificationsDisabled, "push still on");
        push.getOnPreferenceChangeListener().onPreferenceChange(push, true);
        // Turning push back on is polled the same way, so both directions of the flag are checked.
        StandInServer.waitUntil(app, () -> !Localytics.areNotificationsDisabled(), "push still off");
    }
}
