/*
 * Checks the store locator against StandInServer, which is started before and stopped after each
 * test. The first test hosts StoreLocatorListFragment in a plain FragmentActivity for zip 45402
 * and checks that each field of the first row lands in its own TextView. It then submits 45501
 * from the fragment's own form. The second resolves the activity for the VIEW_STORE_LOCATOR action
 * through the package manager, searches 45501, picks the first store and waits for the map
 * fragment's single marker with its title and position.
 */
package com.lorsara.livegreetings.storelocator;

import static org.junit.Assert.assertEquals;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.storelocator.StoreLocatorMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorsara.livegreetings.R;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreLocatorListFragmentTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Reads a TextView's text by id within a row; a missing id or a view of another type throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void zipSearchListsStoresEachValueUnderItsLabel() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StoreLocatorListFragment fragment = StoreLocatorListFragment.newInstance("45402", true);
        // commitNow adds the fragment synchronously, so its list view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListView list = fragment.getListView();
        // Waits for more than one row, then builds row 0 straight from the adapter, without the
        // list laying it out.
        StandInServer.waitUntil(app, () -> list.getAdapter() != null && list.getAdapter().getCount() > 1, "no stores");
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Paper House", text(row, R.id.textStoreName));
        assertEquals("20 Oak Ave", text(row, R.id.textStoreAddress));
        assertEquals("Dayton", text(row, R.id.textStoreCity));
        assertEquals("OH", text(row, R.id.textStoreState));
        assertEquals("45402", text(row, R.id.textStorePostalCode));

        // a new search from the form in place
        ((EditText) fragment.getView().findViewById(agi.app.R.id.fragment_store_locator_search_zip_field)).setText("45501");
        // The wait reads the list's adapter again on every poll, so a replaced adapter is still
        // seen.
        fragment.getView().findViewById(agi.app.R.id.fragment_store_locator_search_submit).performClick();
        StandInServer.waitUntil(app, () -> "Corner Cards".equals(
                text(list.getAdapter().getView(0, null, list), R.id.textStoreName)), "search form did not search");
    }

    @Test
    public void storeLocatorSearchesAZipAndShowsThePickedStoreOnTheMap() throws Exception {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_STORE_LOCATOR));
        // The class comes from resolving the intent against the manifest, so the test also checks
        // that the action maps to StoreLocatorActivity.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        FragmentActivity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(FragmentActivity.class), intent).setup().get();
        assertEquals(StoreLocatorActivity.class, activity.getClass());

        ((EditText) activity.findViewById(agi.app.R.id.fragment_store_locator_search_zip_field)).setText("45501");
        activity.findViewById(agi.app.R.id.fragment_store_locator_search_submit).performClick();
        // After the search the container must hold the list fragment, and its adapter must be set.
        StandInServer.waitUntil(app, () -> current(activity) instanceof StoreLocatorListFragment
                && ((StoreLocatorListFragment) current(activity)).getListAdapter() != null, "no store list");
        ListView list = ((StoreLocatorListFragment) current(activity)).getListView();
        StandInServer.waitUntil(app, () -> list.getAdapter().getCount() > 0, "no stores");
        // performItemClick runs the list's item click listener for row 0 as a tap would.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // The map fragment and at least one marker are awaited; exactly one is then required.
        StandInServer.waitUntil(app, () -> current(activity) instanceof StoreLocatorMapFragment
                && ((StoreLocatorMapFragment) current(activity)).getMap().getMarkers().size() > 0, "no map marker");
        assertEquals(1, ((StoreLocatorMapFragment) current(activity)).getMap().getMarkers().size());
        MarkerOptions marker = ((StoreLocatorMapFragment) current(activity)).getMap().getMarkers().get(0);
        assertEquals("Corner Cards", marker.getTitle());
        // A delta of 0 requires the exact coordinates.
        assertEquals(39.924, marker.getPosition().latitude, 0);
        assertEquals(-83.808, marker.getPosition().longitude, 0);
    }

    /**
     * Looks up the fragment container by id, so it returns whichever fragment was placed there
     * last, or null before any.
     */
    private static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(agi.app.R.id.activity_store_locator_layout_fragment);
    }
}
