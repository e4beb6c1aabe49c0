/*
 * Hosts the store locator's screens in one fragment container: a postal code search form first,
 * then a store list for the submitted code, then a map for the chosen store. The fragments call
 * back through ZipSearchListener and StoreLocatorListener, and each forward step replaces what is
 * in the container and adds itself to the back stack, so Back returns to the previous screen. The
 * keyboard is hidden whenever a search is submitted, stores load or a refresh starts.
 */
package agi.app.storelocator;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIActivity;
import agi.app.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class StoreLocatorActivity extends AGIActivity implements StoreLocatorListener, ZipSearchListener {
    protected View rootView;

    protected InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_locator_layout);

        // Retrieve view containing the activity layout so we have a reference to it to hide
        // the keyboard when moving to next screen.
        inputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        rootView = findViewById(android.R.id.content);

        // On recreation the fragment manager restores the fragment already in the container, so
        // adding one only on a fresh start keeps a second search form from stacking on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_store_locator_layout_fragment, createSearchFragment(true))
                .commit();
        }
    }

    @Override
    protected void onReporterAttached(AnalyticsReporter reporter) {
        reporter.sendScreen(Event.Screen.StoreLocator);
    }

    public StoreLocatorSearchFragment createSearchFragment(boolean showSearch) {
        return StoreLocatorSearchFragment.newInstance(showSearch);
    }

    public StoreLocatorListFragment createListFragment(String postalCode, boolean showSearch) {
        return StoreLocatorListFragment.newInstance(postalCode, showSearch);
    }

    public StoreLocatorMapFragment createMapFragment(Store store) {
        StoreLocatorMapFragment fragment = null;

        // Only a two-element location yields a camera. For example, {40.7, -74.0} centres the map
        // at latitude 40.7, longitude -74.0. Any other location falls back to a map fragment with
        // no arguments, which shows no marker.
        if (store.location != null && store.location.length == 2){
            LatLng latlng = new LatLng(store.location[0], store.location[1]);
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latlng)   // Sets the center of the map to the store
                    .tilt(30)         // Sets the tilt of the camera to 30 degrees
                    .zoom(15)         // Sets the zoom
                    .build();         // Creates a CameraPosition from the builder

            GoogleMapOptions mapOptions = new GoogleMapOptions().camera(cameraPosition);

            // The store travels in its map form so that it fits in the fragment's argument bundle;
            // the map fragment rebuilds the Store from it with Store.fromMap.
            fragment = StoreLocatorMapFragment.newInstance(mapOptions, (HashMap)store.toMap());
        }
        else {
            fragment = StoreLocatorMapFragment.newInstance();
        }

        return fragment;
    }

    @Override
    public void onZipSearch(String postalCode) {
        // A null code is ignored, and the keyboard is hidden before the list replaces the search
        // form.
        if (postalCode != null){

            hideKeyboard();

            // Add the selected fragment to the container and add the transaction to the back stack
            // so that the user can navigate back.
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_store_locator_layout_fragment, createListFragment(postalCode, true))
                .addToBackStack(null).commit();
        }
    }

    @Override
    public void onStoresLoaded() {
        hideKeyboard();
    }

    @Override
    public void startRefresh() {
        hideKeyboard();
    }

    @Override
    public void onStoreSelected(Store store) {
        // A null store is ignored. The map replaces the list, and Back brings the same results
        // back.
        if (store != null){
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_store_locator_layout_fragment, createMapFragment(store))
                .addToBackStack(null).commit();
        }
    }

    /**
     * Relies on the input manager and root view captured in onCreate, so calling this before
     * onCreate fails.
     */
    protected void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
