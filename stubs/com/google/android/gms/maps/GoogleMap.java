// Plain stand-in for Google Maps' GoogleMap (com.google.android.gms.maps): draws nothing. The served
// play-services-maps versions need AndroidX fragments and lack getMap(), so they cannot host the
// store locator's support-library map screen. Keeps the markers added to it, in order, until
// each is removed.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions marker) {
        markers.add(marker);
        return new Marker(markers, marker);
    }

    public List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(markers);
    }
}
