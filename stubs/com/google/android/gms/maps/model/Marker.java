// Plain stand-in for Google Maps' Marker (com.google.android.gms.maps.model): the handle that
// GoogleMap.addMarker gives back; remove() takes its marker off the map that added it.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<MarkerOptions> markers;
    private final MarkerOptions options;

    public Marker(List<MarkerOptions> markers, MarkerOptions options) {
        this.markers = markers;
        this.options = options;
    }

    public void remove() {
        markers.remove(options);
    }
}
