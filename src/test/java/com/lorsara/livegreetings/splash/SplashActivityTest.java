/*
 * Covers the app's start under Robolectric, with StandInServer started before each test and
 * settled and stopped after it. The first test lets the splash finish on its own, then feeds the
 * home intent it started into a HomePageActivity and waits for the billboard pager. The second
 * test builds a settings screen to show the host choice is hidden, then sends four two-finger taps
 * to the splash's top strip and follows the settings start they record. It switches the host and
 * hands the result back to the splash, which must start MainActivity and finish.
 */
package com.lorsara.livegreetings.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.settings.DomainResolver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.ListPreference;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.FacebookSdk;
import com.lorsara.livegreetings.MainActivity;

import com.lorsara.livegreetings.home.HomePageActivity;
import com.lorsara.livegreetings.settings.AppSettingsActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Start: the splash loads the catalog root and its logos, then opens home with the billboard; its
 *  hidden gesture unlocks the developer settings, whose host choice restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void tearDown() throws Exception {
        StandInServer.settle();
        StandInServer.stop();
    }

    @Test
    public void splashOpensHomeWhichShowsTheCategoryBillboard() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SPLASH))).setup().get();
        // The started intent is read only once the splash is finishing, after it has started home.
        StandInServer.waitUntil(app, splash::isFinishing, "splash never opened home");
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_HOME), home.getAction());

        // The intent the splash started is reused, so home starts as it would after launch.
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(com.lorsara.livegreetings.R.id.billboard_viewpager);
        StandInServer.waitUntil(app, () -> pager.getAdapter() != null, "no billboard");
        // Once the adapter is set, the pager must have moved past item 0.
        assertTrue(pager.getCurrentItem() > 0);
    }

    /** Two fingers down inside the splash's top strip. */
    private static void twoFingerTap(View view) {
        // Builds two pointers, ids 0 and 1, at (50, 50) and (150, 50).
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 50 + 100 * i;
            coords[i].y = 50;
        }
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action bits is the second
        // finger going down while the first is held; the remaining arguments set meta and button
        // state to 0, both precisions to 1, and device, edge flags, source and flags to 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void splashGestureUnlocksTheHostChoiceWhichRestartsTheApp() throws Exception {
        FacebookSdk.sdkInitialize(app); // as the launcher does at start
        Intent open = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS));
        AppSettingsActivity locked = Robolectric.buildActivity(AppSettingsActivity.class, open).setup().get();
        // Before any unlock, settings has no host-choice entry.
        assertNull(locked.findPreference(app.getString(R.string.agi_app_settings_dev_env_key)));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SPLASH))).create().get(); // before its load starts
        View top = splash.getWindow().getDecorView().findViewWithTag("splash_top");
        // Four taps are sent before a settings start is expected.
        for (int i = 0; i < 4; i++) {
            twoFingerTap(top);
        }
        // The splash starts settings for a result, which it needs below to restart the app.
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(open.getAction(), settings.intent.getAction());

        // A copy of the recorded intent builds the unlocked settings screen.
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class, new Intent(settings.intent)).setup().get();
        // The build-info summary must contain RESOURCE_QUALIFIER.
        assertTrue(String.valueOf(activity.findPreference(app.getString(R.string.agi_app_build_info_key))
                .getSummary()).contains("RESOURCE_QUALIFIER"));
        ListPreference hosts = (ListPreference) activity.findPreference(app.getString(R.string.agi_app_settings_dev_env_key));
        // The host list must offer local among its values.
        assertTrue(Arrays.asList(hosts.getEntryValues()).contains("local"));

        hosts.setValue("prod"); // from this machine's environment, which the stand-in server set up

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new DomainResolver(app).getUrl("api").startsWith("https://api."));
        // When the result is passed back, the splash must start MainActivity by component and
        // finish itself.
        shadowOf(splash).receiveResult(settings.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
