/*
 * Drives HomePageActivity under Robolectric against StandInServer. Each test builds the activity
 * from the VIEW_HOME action through openHome, and waits with StandInServer.waitUntil until the
 * view it needs has loaded. It then acts on that view and checks the intent started or the
 * settings written. The three server tests start the server, then in finally settle it and stop
 * it, even when an assertion fails. The push-prompt test starts no server; it reads the push
 * client's flag and the default shared preferences.
 */
package com.lorsara.livegreetings.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import app.push.PushPreferences;

import com.localytics.android.Localytics;
import com.lorsara.livegreetings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home: a billboard tap opens its category; the post-splash page shows once; the push prompt's answer reaches the push client. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and fragments
     * exist on return; content from the server still arrives later, which is why each test waits.
     */
    private HomePageActivity openHome() {
        return Robolectric.buildActivity(HomePageActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_HOME))).setup().get();
    }

    @Test
    public void billboardTapOpensTheBannersCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        try {
            HomePageActivity home = openHome();
            ViewPager pager = (ViewPager) home.findViewById(R.id.billboard_viewpager);
            // The billboard image is found only after the server's content loads; clicking before
            // that would call performClick on null.
            StandInServer.waitUntil(app, () -> pager.findViewById(agi.app.R.id.billboard_image) != null, "no billboard");

            pager.findViewById(agi.app.R.id.billboard_image).performClick();

            // getNextStartedActivity pops the oldest recorded start; the test reads it right after
            // the click, with no wait.
            Intent category = shadowOf(home).getNextStartedActivity();
            assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CATEGORY), category.getAction());
            // Only a path fragment of the cartridge location is checked, so the assertion holds
            // whatever the location starts with.
            assertTrue(category.getStringExtra("agi.content.extras.CARTRIDGE_LOCATION").contains("/simple/ui/webpage/cards/"));
        } finally {
            StandInServer.settle();
            StandInServer.stop();
        }
    }

    @Test
    public void actionBarCategoryListOpensTheCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        try {
            HomePageActivity home = openHome();
            ActionBar bar = home.getSupportActionBar();
            // Both the list mode and more than one item are awaited because the next line selects
            // index 1.
            StandInServer.waitUntil(app, () -> bar.getNavigationMode() == ActionBar.NAVIGATION_MODE_LIST
                    && bar.getNavigationItemCount() > 1, "no category list");

            bar.setSelectedNavigationItem(1);
            // A one-element array lets the lambda hand the popped intent out, since a lambda may
            // only capture effectively final locals; popping inside the wait also consumes the
            // intent, so it is read once.
            Intent[] opened = new Intent[1];
            // Unlike the billboard click, the start after a selection is polled, so a start that
            // happens in a later posted step is still seen.
            StandInServer.waitUntil(app, () -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null, "no category opened");

            assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CATEGORY), opened[0].getAction());
            assertTrue(opened[0].getStringExtra("agi.content.extras.CARTRIDGE_LOCATION").contains("/simple/ui/webpage/cards/"));
        } finally {
            StandInServer.settle();
            StandInServer.stop();
        }
    }

    @Test
    public void postSplashPageShowsOncePerContentId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        try {
            HomePageActivity home = openHome();
            // The dialog fragment is looked up by its tag only once the post-splash content has
            // arrived.
            StandInServer.waitUntil(app, () -> home.getSupportFragmentManager()
                    .findFragmentByTag("PostSplashWebViewDialogFragment") != null, "no post-splash dialog");
            PostSplashWebViewDialogFragment dialog = (PostSplashWebViewDialogFragment) home.getSupportFragmentManager()
                    .findFragmentByTag("PostSplashWebViewDialogFragment");
            assertEquals("What's new", ((TextView) dialog.getView().findViewById(R.id.post_splash_title)).getText().toString());
            // The content id is already stored while the dialog is showing, before it is closed.
            assertEquals("welcome-1", new HomePageSettings(app).getContentId());
            dialog.getView().findViewById(R.id.close).performClick();
            // Closing posts the fragment removal on the main looper; idling runs it so isAdded
            // reflects the close.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isAdded());

            // A later check finds the same content id: nothing is shown again.
            new HomePageSettings(app).setLastShownTime(0L);
            // With the last-shown time reset to 0 above, only the unchanged content id can keep
            // the dialog away; settle and idle let the new activity's load and any posted fragment
            // transaction finish, so the null check is not merely early.
            HomePageActivity again = openHome();
            StandInServer.settle();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(again.getSupportFragmentManager().findFragmentByTag("PostSplashWebViewDialogFragment"));
        } finally {
            StandInServer.settle();
            StandInServer.stop();
        }
    }

    @Test
    public void declinedPushPromptDisablesPushAndIsNotAskedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No server is started; the push prompt's buttons are expected in the home layout right
        // after setup.
        HomePageActivity home = openHome();

        home.findViewById(R.id.push_option_no).performClick();

        // The push client's flag is polled, allowing the click's effect on it to land later.
        StandInServer.waitUntil(app, Localytics::areNotificationsDisabled, "push was not disabled");
        // Reads the default shared preferences: push must be off and the prompt flag cleared, so
        // the prompt is not asked again.
        PushPreferences prefs = new PushPreferences(app, PreferenceManager.getDefaultSharedPreferences(app));
        assertFalse(prefs.isPushEnabled());
        assertFalse(prefs.shouldShowDialog());
    }
}
