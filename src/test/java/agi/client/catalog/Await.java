package agi.client.catalog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

/** Runs the main looper until a background result arrives (at most 15 s). */
public final class Await {
    private Await() {
    }

    public static <T> T value(AtomicReference<T> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ref.get();
    }
}
