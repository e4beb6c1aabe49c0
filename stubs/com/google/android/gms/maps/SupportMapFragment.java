// Plain stand-in for Google Maps' SupportMapFragment (com.google.android.gms.maps): draws nothing.
// The served play-services-maps versions extend AndroidX's Fragment and lack getMap(), so they
// cannot host the store locator's support-library map screen. A support-library fragment with an
// empty view; its map is there from the view's creation on and keeps what is added to it.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap();
        }
        return new FrameLayout(inflater.getContext());
    }

    /** The map, or null while the fragment has no view yet. */
    public final GoogleMap getMap() {
        return map;
    }
}
