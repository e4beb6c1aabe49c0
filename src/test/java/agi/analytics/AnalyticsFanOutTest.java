/*
 * Checks fan-out through Robolectric's captured log. Each bound reporter is expected to log the
 * event category under its own tag, and logged() looks for it among that tag's entries.
 */
package agi.analytics;

import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.util.Logger2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import roboguice.RoboGuice;

/** An event sent through the injected reporter reaches each reporter the app's modules bind. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsFanOutTest {

    /**
     * True if any entry under the tag contains the text, so a partial match counts.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eventReachesEveryBoundReporter() {
        // Set before sending, since the assertions can find each reporter only through its log
        // output.
        Logger2.setLevel(Log.INFO);
        AnalyticsReporter reporter = RoboGuice.getInjector(RuntimeEnvironment.getApplication())
                .getInstance(AnalyticsReporter.class);

        reporter.sendEvent(Event.Category.Navigational, Event.Action.Back);

        assertTrue("Google Analytics", logged("GoogleAnalytics", "Navigational"));
        assertTrue("Localytics", logged("Localytics", "Navigational"));
    }
}
