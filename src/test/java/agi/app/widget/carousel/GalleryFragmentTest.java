/*
 * Loads the spotlight carousel from a local API server inside a bare host activity, then checks
 * the card count and what a tap starts. The test waits for the gallery to hold four source items,
 * clicks the selected one, and runs two seconds of main-looper time before reading the started
 * intent.
 */
package agi.app.widget.carousel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.activity.RoboFragmentActivity;

/** The spotlight carousel: the home page's spotlight cards, and a tapped card opens its display. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    /** A RoboGuice activity hosting the carousel, as its layout-only use implies. */
    public static class Host extends RoboFragmentActivity {
        /**
         * The fragment is created with the activity, so the test reaches it, and its gallery
         * field, directly.
         */
        GalleryFragment fragment = new GalleryFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Committing now into android.R.id.content puts the fragment's view in place during
            // onCreate, before setup() returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void showsTheSpotlightCardsAndATapOpensTheCardDisplay() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        final CustomGallery gallery = host.fragment.gallery;
        // The instanceof test guards the cast, and four is the number of spotlight cards expected.
        StandInServer.waitUntil(app, () -> gallery.getAdapter() instanceof CarouselAdapter
                && ((CarouselAdapter) gallery.getAdapter()).getSourceCount() == 4, "No spotlight cards");

        gallery.performItemClick(gallery.getSelectedView(), gallery.getSelectedItemPosition(), 0);
        // Lets any delayed click handling run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent display = shadowOf(host).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_DISPLAY), display.getAction());
    }
}
