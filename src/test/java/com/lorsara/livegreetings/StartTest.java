/*
 * Builds the launcher activity under Robolectric and checks three things: the app runs as
 * LGApplication, the launcher starts the splash screen by its action name, and the launcher
 * finishes itself rather than staying on the back stack.
 */
package com.lorsara.livegreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.app.AgiAppIntent;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LGApplication);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Robolectric records each activity start instead of running it, so the splash intent can
        // be read here without a second activity being created.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SPLASH), next.getAction());
        assertTrue(main.isFinishing());
    }
}
