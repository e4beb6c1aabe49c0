/*
 * Shows a single store on a Google map. newInstance puts the camera options and the store's map
 * form into the argument bundle, onCreate reads them back and rebuilds the Store, and onResume
 * places a marker at the camera target, titled with the store name and address. Made without
 * arguments, it shows a plain map with no marker.
 */
package agi.app.storelocator;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

public class StoreLocatorMapFragment extends SupportMapFragment {
    /**
     * Reference to the selected store.
     */
    protected Store store;

    /**
     * Reference to the map options.
     */
    protected GoogleMapOptions mapOptions;

    private Marker storeMarker;

    public static StoreLocatorMapFragment newInstance() {
        return new StoreLocatorMapFragment();
    }

    public static StoreLocatorMapFragment newInstance(GoogleMapOptions mapOptions, HashMap store) {

        StoreLocatorMapFragment storeLocatorMapFragment = new StoreLocatorMapFragment();
        Bundle args = new Bundle();

        args.putParcelable("MapOptions", mapOptions);
        args.putSerializable("Store", store);
        storeLocatorMapFragment.setArguments(args);

        return storeLocatorMapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle args = getArguments();
        // The no-argument newInstance sets no bundle, so returning here leaves mapOptions and
        // store null, and onResume then adds no marker.
        if (args == null) {
            return;
        }
        HashMap storeMap = (HashMap)args.getSerializable("Store");
        mapOptions = args.getParcelable("MapOptions");

        if (storeMap != null) {
            store = Store.fromMap(storeMap);
        }
    }

   /**
     * Once the fragment is visible, adds a marker for the store at the camera target.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mapOptions != null){
            GoogleMap map = getMap();
            // getMap can return null while the map is not ready; in that case no marker is added
            // on this resume.
            if (map != null){

                CameraPosition cameraPosition = mapOptions.getCamera();
                if (cameraPosition != null){

                    MarkerOptions marker = new MarkerOptions();
                    marker.position(cameraPosition.target);

                    if (store != null){
                        marker.title(store.storeName);
                        marker.snippet(store.address);
                    }

                    // onResume runs each time the fragment returns to the screen, so the earlier
                    // marker is removed first and the map keeps exactly one.
                    if (storeMarker != null){
                        storeMarker.remove();
                    }
                    storeMarker = map.addMarker(marker);
                }
            }
        }
    }
}
