/*
 * Drives the app from its launcher through each screen it opens, with StandInServer answering its
 * calls. tour builds each screen from the intent the previous one started, and resolves that
 * intent through the package manager. awaitNext decides when a screen has moved on or come to rest
 * by polling the main looper and the API services together. print writes a screen's visible text
 * as one SCREEN line, and save renders the window to a PNG. The three helpers are package-private
 * so another tour in this package can follow the same steps for its own hosts.
 */
package com.lorsara.livegreetings;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.apiclient.service.AGIService;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would: the stand-in server, then the launcher, following each screen
 * it opens. Prints each screen (activity and visible text) and saves the last one as
 * target/start-tour.png. Not part of the test suite (the name matches no test pattern); run it with
 * mvn -B test -Dtest=StartTour
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    @Test
    public void tour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server must be up before the launcher is built, because its first calls start while
        // setup() runs.
        StandInServer.start(app);
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            print(activity);
            // At most ten hops, so a pair of screens that keep opening each other cannot loop
            // forever; a null from awaitNext ends the walk early.
            for (int step = 0; step < 10; step++) {
                Intent next = awaitNext(app, activity);
                if (next == null) {
                    break;
                }
                // App intents carry only an action name, so the manifest is searched for the
                // activity that answers it; a null here means no screen is declared for that
                // action.
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                assertNotNull("no screen answers " + next, info);
                Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
                // The new screen is built with the intent it was started with, so it sees the same
                // action and extras.
                activity = Robolectric.buildActivity(type, next).setup().get();
                print(activity);
            }
            // Only the last screen is saved: the one that settled, or the one reached after ten
            // hops.
            save(activity, new File("target/start-tour.png"));
        } finally {
            // In finally so the server is settled and stopped even when an assertion fails midway.
            StandInServer.settle();
            StandInServer.stop();
        }
    }

    /** The next screen the activity opens, waiting up to 20 s; null when it settles on itself. */
    static Intent awaitNext(Application app, Activity activity) throws InterruptedException {
        // Two clocks: after 5 s a screen that is not finishing counts as settled, but a screen
        // that is finishing keeps being polled until 20 s. For example, a splash that finishes at
        // 2 s and starts its successor at 7 s is still followed, while a screen that is still
        // running with nothing started at 5.05 s returns null.
        long settle = System.currentTimeMillis() + 5000;
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            // Services run first so that their replies, posted to the main looper, are handled by
            // the idle() that follows before the started-activity check.
            runApiServices(app);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (!activity.isFinishing() && System.currentTimeMillis() > settle) {
                return null;
            }
            // The sleep gives background threads time to post their results before the next pass.
            Thread.sleep(50);
        }
        // Reached only when the screen was still finishing at the deadline without starting
        // anything.
        return null;
    }

    /** Runs the API client's services the app started (others, such as reminders, stay idle). */
    private static void runApiServices(Application app) {
        Intent service;
        // Drains the whole queue of started services; entries that are not the API client's
        // service, or that have no component, are dropped rather than run. Each match gets a new
        // service instance and one start command with flags 0 and start id 1.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent() != null && AGIService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(AGIService.class, service).create().startCommand(0, 1);
            }
        }
    }

    /**
     * Collects from the decor view, so the action bar and dialogs-in-window text are included
     * along with the content.
     */
    static void print(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("SCREEN " + activity.getClass().getName() + ":" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // Both INVISIBLE and GONE stop the walk, so no child of a hidden group is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, such as buttons and edit fields; empty text is skipped so
        // blank labels add no brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    static void save(Activity activity, File file) throws Exception {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View root = activity.getWindow().getDecorView();
        // An EXACTLY measure and layout at the full display size forces a layout pass, so the
        // drawing covers the whole screen even if the window was never laid out at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create it;
        // try-with-resources closes the file even if compress throws.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN saved " + file.getAbsolutePath());
    }
}
