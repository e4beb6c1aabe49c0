/*
 * Checks the application's uncaught exception handling without a crash. The analytics reporter and
 * the chained default handler are replaced with recorders. The exception is then passed to the
 * installed default handler. The test asserts that it was reported as fatal and that the same
 * object was handed on.
 */
package agi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import agi.analytics.AnalyticsReporter;
import agi.cem.PushAnalyticsTracker;

import app.push.PushClientFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash handler reports an uncaught exception, then hands it to the default handler. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsReportedThenHandedOn() {
        AGIBaseApplication app = (AGIBaseApplication) RuntimeEnvironment.getApplication();
        List<String> reports = new ArrayList<String>();
        // A dynamic proxy records only reportException calls, as "exception fatal=flag"; every
        // other reporter method returns null.
        AnalyticsReporter reporter = (AnalyticsReporter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { AnalyticsReporter.class }, (proxy, method, args) -> {
                    if (method.getName().equals("reportException")) {
                        reports.add(args[0] + " fatal=" + args[1]);
                    }
                    return null;
                });
        // The push analytics facade is rebuilt around the recording reporter, so crash reports
        // reach the list.
        app.mCemFacade = new PushAnalyticsTracker(PushClientFactory.getClient(app), reporter);
        Throwable[] handedOn = new Throwable[1];
        // The chained handler is replaced with a recorder, so the exception is captured instead of
        // ending the test.
        app.defaultExceptionHandler = (thread, ex) -> handedOn[0] = ex;
        IllegalStateException crash = new IllegalStateException("boom");

        // The application's own handler is installed as the thread default, and calling it
        // directly simulates the crash.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals("[java.lang.IllegalStateException: boom fatal=true]", reports.toString());
        assertSame(crash, handedOn[0]);
    }
}
