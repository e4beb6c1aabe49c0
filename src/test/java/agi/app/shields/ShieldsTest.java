/*
 * Runs the splash screen against a local API server whose answers each test sets, then checks
 * which shield screen opens. setUp starts a fresh server and tearDown settles and stops it, so one
 * test's server settings never reach the next. splashOpens waits for the first started screen that
 * is not home. The last test instead provokes a failing call and follows the broadcasts to the
 * shields screen. It then expects that screen to relaunch the app once the server answers again.
 */
package agi.app.shields;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.ServiceHelper;
import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorsara.livegreetings.splash.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** Shields: a dead client, an old version and an unavailable server each open their shield. */
@RunWith(RobolectricTestRunner.class)
public class ShieldsTest {
    private Application app;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(app);
    }

    @After
    public void tearDown() throws Exception {
        StandInServer.settle();
        StandInServer.stop();
    }

    private Intent firstScreenAfter(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda hand the intent out, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns, so the intent is stored in the same call
        // that tests it.
        StandInServer.waitUntil(app, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null,
                "no screen opened");
        return next[0];
    }

    private Intent splashOpens() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SPLASH))).setup().get();
        Intent next;
        do {
            next = firstScreenAfter(splash);
        } while (next.getAction() != null && next.getAction().endsWith("view_home"));
        return next;
    }

    @Test
    public void deadClientOpensTheAppShield() throws Exception {
        // The two version tests differ only in this minimum: 999 is expected to give the app
        // shield, 2.0 the update shield.
        server.setMinimumClientVersion("999");
        Intent shield = splashOpens();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_APP_SHIELD), shield.getAction());

        Activity screen = Robolectric.buildActivity(com.lorsara.livegreetings.app.AppShieldActivity.class, shield).setup().get();
        screen.findViewById(com.lorsara.livegreetings.R.id.app_bounce_image).performClick();
        assertEquals("http://www.cards.example", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void oldVersionOpensTheUpdateShield() throws Exception {
        server.setMinimumClientVersion("2.0");
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_UPDATE_SHIELD), splashOpens().getAction());
    }

    @Test
    public void unavailableServerRaisesShieldsUntilItAnswers() throws Exception {
        server.setUnavailable(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SPLASH))).setup().get();
        // a call that the server answers with 503
        ServiceHelper.getInstance(app).authenticate(((ApiEnvironment) app).getApiKey(), "a@example.com", "pw");
        // This action carries the package-name prefix, unlike the entry-point broadcast awaited
        // below.
        StandInServer.awaitBroadcast(app, app.getPackageName() + ".agi.content.actions.RAISE_SHIELDS");
        StandInServer.waitUntil(app, () -> {
            // peek leaves the intent queued, so the getNextStartedActivity call below takes the
            // same one.
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SHIELDS).equals(started.getAction());
        }, "no shields screen");
        Intent shieldsIntent = shadowOf(app).getNextStartedActivity();

        ShieldsActivity shields = Robolectric.buildActivity(ShieldsActivity.class, shieldsIntent).setup().get();
        // Waits for an entry-point call to finish while the server is still down, so the recovery
        // is seen by a later attempt.
        StandInServer.awaitBroadcast(app, "agi.content.actions.GET_ENTRY_POINT_COMPLETED");
        server.setUnavailable(false);
        // Advances the main looper's clock five seconds, letting work posted with a delay up to
        // that long run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        StandInServer.waitUntil(app, shields::isFinishing, "shields screen never relaunched the app");
        Intent relaunch = shadowOf(shields).getNextStartedActivity();
        // The relaunch is compared by component with the package's launch intent.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                relaunch.getComponent());
    }
}
