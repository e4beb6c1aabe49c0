package com.lorsara.livegreetings.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.home.HomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start: the splash loads the catalog root and its logos, then opens home with the billboard. */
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
        StandInServer.waitUntil(app, splash::isFinishing, "splash never opened home");
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_HOME), home.getAction());

        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.billboard_viewpager);
        StandInServer.waitUntil(app, () -> pager.getAdapter() != null, "no billboard");
        assertTrue(pager.getCurrentItem() > 0);
    }
}
