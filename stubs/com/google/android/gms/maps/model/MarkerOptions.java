// Plain stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model): draws nothing.
// The served play-services-maps versions need AndroidX fragments and lack getMap(), so they cannot
// host the store locator's support-library map screen. Keeps the position, title and snippet it is given.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
