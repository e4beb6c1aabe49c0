package agi.apiclient;

import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.content.Account;
import agi.apiclient.service.AGIService;
import agi.app.R;
import agi.app.settings.DomainResolver;
import agi.twitter.auth.TwitterAuthorizationActivity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import stubs.server.ApiServer;

/**
 * Test helper shared by the areas: runs the stand-in API server (stubs.server.ApiServer) where
 * the app's own settings point. It selects the "local" environment of res/raw/hosts through the
 * developer environment preference, asks DomainResolver for the API URL and starts the server on
 * that URL's port. Services that ServiceHelper starts are run as AGIService (Robolectric records
 * startService calls without running them); broadcasts are awaited with a bounded wait.
 */
public final class StandInServer {

    private static ApiServer server;
    private static final Set<Intent> returned =
            Collections.newSetFromMap(new IdentityHashMap<Intent, Boolean>());

    private StandInServer() {
    }

    /** Points the app at this machine and starts the server; stop() it after the test. */
    public static ApiServer start(Context context) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.agi_app_settings_dev_env_key), "local").commit();
        // the app's start ran without a server: forget the services and broadcasts it sent
        ServiceHelper.instance = null;
        shadowOf((Application) context.getApplicationContext()).clearStartedServices();
        returned.clear();
        returned.addAll(shadowOf((Application) context.getApplicationContext()).getBroadcastIntents());
        int port = Uri.parse(new DomainResolver(context).getUrl("api")).getPort();
        long deadline = System.currentTimeMillis() + 300000;
        while (true) {
            try {
                server = new ApiServer();
                server.start(port);
                return server;
            } catch (BindException e) {
                // another test run on this machine holds the port for a while (up to 5 min)
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Registers a user and signs in through the app's own jobs (ServiceHelper), then waits until
     * the current user is fetched; returns the cached account.
     */
    public static Account signIn(Application app, String email) throws Exception {
        ServiceHelper helper = ServiceHelper.getInstance(app);
        helper.registerUser(email, "Ann", "Lee", "secret1", null, null);
        awaitBroadcast(app, "agi.content.actions.REGISTRATION_COMPLETED");
        helper.authenticate(((ApiEnvironment) app).getApiKey(), email, "secret1");
        awaitBroadcast(app, "agi.content.actions.AUTHENTICATION_COMPLETED");
        awaitBroadcast(app, "agi.content.actions.GET_USER_COMPLETED");
        Account account = Account.loadFromCache(app);
        // loading from the cache fetches the user again: let that fetch end first
        awaitBroadcast(app, "agi.content.actions.GET_USER_COMPLETED");
        return account;
    }

    /**
     * The user signs in on the server's Twitter page: its redirect takes the authorization screen's
     * web view to the callback. Returns that screen, finished with its result.
     */
    public static TwitterAuthorizationActivity authorizeTwitter(Intent auth) throws Exception {
        TwitterAuthorizationActivity login = Robolectric.buildActivity(TwitterAuthorizationActivity.class, auth).setup().get();
        WebView webView = (WebView) login.findViewById(R.id.webview_twitter);
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        String callback = page.getHeaderField("Location");
        page.disconnect();
        shadowOf(webView).getWebViewClient().onLoadResource(webView, callback);
        return login;
    }

    /** Reads a JSON document from the server directly (to check what it stored); null if absent. */
    public static JSONObject get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() >= 400) {
                return null;
            }
            InputStream in = connection.getInputStream();
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } finally {
            connection.disconnect();
        }
    }

    /** Runs, as AGIService, each service the app started since the last call. */
    public static void runStartedServices(Application app) {
        ShadowApplication shadow = shadowOf(app);
        Intent intent;
        while ((intent = shadow.getNextStartedService()) != null) {
            // other services (the Facebook SDK asks Play services for the ad id) are not the API's
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(AGIService.class.getName())) {
                Robolectric.buildService(AGIService.class, intent).create().startCommand(0, 1);
            }
        }
    }

    /**
     * Waits up to 20 s for a broadcast with this action that no earlier wait returned, running
     * started services and the main looper meanwhile; returns it, or fails on timeout.
     */
    public static Intent awaitBroadcast(Application app, String action) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitUntil(app, () -> {
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (int i = 0; i < sent.size(); i++) {
                Intent intent = sent.get(i);
                if (action.equals(intent.getAction()) && returned.add(intent)) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }, "No broadcast " + action);
        return found[0];
    }

    /** Waits up to 20 s until done holds, running started services and the main looper. */
    public static void waitUntil(Application app, BooleanSupplier done, String failure) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            runStartedServices(app);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(failure);
    }

    /**
     * Runs the main looper for 3 s so that loads still under way (images the screens asked for)
     * end while the server is up: a Volley answer is delivered on the main looper, and an image
     * load left waiting for it would hold the AsyncTask queue of the next test for 30 s.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
