package com.lorsara.livegreetings.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;
import agi.twitter.TwitterManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.FacebookSdk;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** App settings: account sign in / out, Twitter through the stand-in server, Facebook up to the SDK. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void click(Preference preference) {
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
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.signin), account.getTitle());
        click(account);
        ShadowDialog.getLatestDialog().findViewById(agi.app.R.id.account_sign_in).performClick();
        ShadowActivity.IntentForResult signIn = screen.getNextStartedActivityForResult();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SIGNIN), signIn.intent.getAction());
        assertEquals(11, signIn.requestCode);
        Account.saveCredentials(app, "ann@example.com", "secret1", "token");
        screen.receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.signout), account.getTitle());
        click(account);
        assertFalse(Account.hasSession(app));
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.signin), account.getTitle());

        // Twitter: the auth URL comes from the stand-in server; the page's verifier signs in.
        final Preference twitter = activity.findPreference(app.getString(com.lorsara.livegreetings.R.string.key_app_prefs_twitter));
        click(twitter);
        StandInServer.waitUntil(app, () -> screen.peekNextStartedActivityForResult() != null, "no Twitter page");
        ShadowActivity.IntentForResult page = screen.getNextStartedActivityForResult();
        assertEquals(7, page.requestCode);
        HttpURLConnection connection = (HttpURLConnection) new URL(page.intent.getStringExtra("AUTH_URL")).openConnection();
        connection.setInstanceFollowRedirects(false);
        String verifier = Uri.parse(connection.getHeaderField("Location")).getQueryParameter("oauth_verifier");
        screen.receiveResult(page.intent, Activity.RESULT_OK, new Intent().putExtra("OAUTH_VERIFIER", verifier));
        StandInServer.waitUntil(app, TwitterManager::isLoggedIn, "not signed in to Twitter");
        assertEquals(app.getString(com.lorsara.livegreetings.R.string.twitter_sign_out), twitter.getTitle());
        click(twitter);
        assertEquals(app.getString(agi.app.R.string.twitter_settings_login_text), twitter.getTitle());

        // Facebook: a tap starts the SDK's login screen.
        click(activity.findPreference("facebook"));
        Intent facebook = screen.getNextStartedActivity();
        assertNotNull(facebook);
        assertTrue(facebook.getComponent().getClassName().startsWith("com.facebook."));
    }
}
