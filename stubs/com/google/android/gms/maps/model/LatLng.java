// Plain stand-in for Google Maps' LatLng (com.google.android.gms.maps.model): draws nothing. The
// served play-services-maps versions need AndroidX fragments and lack getMap(), so they cannot host
// the store locator's support-library map screen. Keeps the latitude and longitude it is given.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
