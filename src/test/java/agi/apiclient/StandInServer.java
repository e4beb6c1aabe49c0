package agi.apiclient;

import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.service.AGIService;
import agi.app.R;
import agi.app.settings.DomainResolver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.net.BindException;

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
    private static final java.util.Set<Intent> returned =
            java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Intent, Boolean>());

    private StandInServer() {
    }

    /** Points the app at this machine and starts the server; stop() it after the test. */
    public static ApiServer start(Context context) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.agi_app_settings_dev_env_key), "local").commit();
        ServiceHelper.instance = null;
        returned.clear();
        int port = Uri.parse(new DomainResolver(context).getUrl("api")).getPort();
        long deadline = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                server = new ApiServer();
                server.start(port);
                return server;
            } catch (BindException e) {
                // another test run on this machine holds the port for a while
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

    /** Runs, as AGIService, each service the app started since the last call. */
    public static void runStartedServices(Application app) {
        ShadowApplication shadow = shadowOf(app);
        Intent intent;
        while ((intent = shadow.getNextStartedService()) != null) {
            Robolectric.buildService(AGIService.class, intent).create().startCommand(0, 1);
        }
    }

    /**
     * Waits up to 20 s for a broadcast with this action that no earlier wait returned, running
     * started services and the main looper meanwhile; returns it, or throws on timeout.
     */
    public static Intent awaitBroadcast(Application app, String action) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            runStartedServices(app);
            shadowOf(Looper.getMainLooper()).idle();
            java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (int i = 0; i < sent.size(); i++) {
                Intent intent = sent.get(i);
                if (action.equals(intent.getAction()) && returned.add(intent)) {
                    return intent;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("No broadcast " + action);
    }
}
