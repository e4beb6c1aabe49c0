package agi.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The crash handler reports an uncaught exception, then hands it to the default handler. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsReportedThenHandedOn() {
        AGIBaseApplication app = (AGIBaseApplication) RuntimeEnvironment.getApplication();
        Throwable[] handedOn = new Throwable[1];
        app.defaultExceptionHandler = (thread, ex) -> handedOn[0] = ex;
        IllegalStateException crash = new IllegalStateException("boom");

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, handedOn[0]);
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            reported |= item.type >= Log.INFO && item.msg.contains("fatalException: java.lang.IllegalStateException: boom");
        }
        assertTrue(reported);
    }
}
