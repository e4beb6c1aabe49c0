package com.lorsara.livegreetings;

import agi.apiclient.StandInServer;
import agi.app.categories.CatalogFragment;
import agi.app.categories.loading.CatalogLoader;
import agi.app.categories.loading.ContentLoaderCallbacks;
import agi.app.categories.views.ContentView;
import agi.app.widget.carousel.GalleryFragment;
import agi.client.catalog.Product2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.inject.Inject;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import roboguice.activity.RoboActivity;
import roboguice.activity.RoboFragmentActivity;

/**
 * An example host for each of the library's catalog screens, which the app itself does not open:
 * the catalog flipper (CatalogFragment), the spotlight carousel (GalleryFragment) and the page
 * builder (CatalogLoader). Runs each on the stand-in server as StartTour runs the app, prints what
 * it shows (lines starting SCREEN) and saves it as target/library-&lt;host&gt;.png. Not part of the
 * test suite; run it with
 * mvn -B test -Dtest=LibraryTour
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTour {

    /** The flipper needs a place on the screen (a host may also be its CatalogFragmentDelegate). */
    public static class FlipperHost extends RoboFragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CatalogFragment()).commit();
        }
    }

    /** So does the carousel. */
    public static class CarouselHost extends RoboFragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GalleryFragment()).commit();
        }
    }

    /** The page builder's host asks for a page and shows the views it builds. */
    public static class PageHost extends RoboActivity implements ContentLoaderCallbacks {
        @Inject
        CatalogLoader loader;
        private LinearLayout page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            setContentView(page);
            // a category's page: the stand-in's root page (/categories, which load(this) asks
            // for) holds no template that the page builder draws
            Product2 birthday = new Product2();
            birthday.setDescription("/cards/birthday");
            loader.load(birthday, this);
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onContentView(ContentView view) {
            page.addView(view.getView().getRootView());
            view.show();
        }

        @Override
        public void onContentViews(List<ContentView> views) {
            for (ContentView view : views) {
                onContentView(view);
            }
        }
    }

    @Test
    public void tour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        try {
            for (Class<? extends Activity> host : new Class[] { FlipperHost.class, CarouselHost.class, PageHost.class }) {
                Activity activity = Robolectric.buildActivity(host).setup().get();
                StartTour.awaitNext(app, activity);
                StartTour.print(activity);
                StartTour.save(activity, new File("target/library-" + host.getSimpleName() + ".png"));
            }
        } finally {
            StandInServer.settle();
            StandInServer.stop();
        }
    }
}
