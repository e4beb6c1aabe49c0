package agi.app.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.StandInServer;
import agi.app.categories.views.ContentView;
import agi.app.categories.views.ViewType;
import agi.client.catalog.Content;
import agi.client.catalog.Product3;

import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import roboguice.activity.RoboFragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** The catalog flipper: root categories, then a tapped category's products, told to the host. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFragmentTest {

    /** A host as the fragment's code asks for one: a RoboGuice activity that is its delegate. */
    public static class Host extends RoboFragmentActivity implements CatalogFragmentDelegate {
        /**
         * The latest list of views given to the delegate; the test sets it to null so that a later
         * load can be told apart.
         */
        List<ContentView> views;
        Content clicked;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow attaches the fragment synchronously, so it begins loading during setup.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CatalogFragment()).commitNow();
        }

        @Override
        public void onViewsLoaded(List<ContentView> loaded) {
            views = loaded;
        }

        @Override
        public void onCardClicked(ViewGroup view, int position, Content content) {
            clicked = content;
        }

        @Override
        public void onCardPosition(Product3 product, RectF absolutePosition) {
        }

        @Override
        public void onCardSelected(Product3 product) {
        }
    }

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Idles the main looper for up to 15 s until the first loaded view has the given type; it
     * returns quietly on timeout, and the caller's assertions then fail.
     */
    private static void waitFor(Host host, ViewType type) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end
                && (host.views == null || host.views.get(0).getViewType() != type)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsCategoriesThenTheProductsOfTheTappedOne() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The root category view reports a null view type, so this waits for the first load.
        waitFor(host, null);
        assertNotNull(host.views);
        ListView categories = (ListView) host.views.get(0).getView().findViewById(agi.app.R.id.categories_list);
        assertEquals(3, categories.getAdapter().getCount());

        host.views = null;
        // Tapping row 0 makes the fragment report that category to the host and then load its
        // products.
        categories.performItemClick(null, 0, 0);
        assertEquals("Birthday", host.clicked.getTitle());
        waitFor(host, ViewType.PRODUCT_GRID);
        assertEquals(ViewType.PRODUCT_GRID, host.views.get(0).getViewType());
    }
}
