/*
 * Turns a tap in the album list into a call that hands the tapped album to the gallery activity.
 */
package agi.app.cardbuilder.photo;

import android.view.View;
import android.widget.AdapterView;

import agi.facebook.data.Album;

/**
 * Event hander for Facebook album clicks
 */
class FacebookAlbumClickListener implements AdapterView.OnItemClickListener {
    final FacebookGalleryActivity activity;

    FacebookAlbumClickListener(FacebookGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position is looked up in the list's own adapter and cast to Album, so the adapter
        // must hold Album items.
        activity.onAlbumsLoaded((Album) activity.albumList.getAdapter().getItem(i));
    }
}
