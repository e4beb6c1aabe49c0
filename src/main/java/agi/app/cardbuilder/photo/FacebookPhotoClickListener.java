/*
 * Ends the Facebook gallery when a photo in the grid is tapped, returning that photo's source to
 * the caller as an OK result.
 */
package agi.app.cardbuilder.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import agi.facebook.data.Photo;

/**
 * Event handler for photo grid clicks
 */
class FacebookPhotoClickListener implements AdapterView.OnItemClickListener {
    final FacebookGalleryActivity activity;

    FacebookPhotoClickListener(FacebookGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // The grid adapter must hold Photo items, since the tapped position is cast directly.
        Photo selected = (Photo) activity.photoGrid.getAdapter().getItem(position);
        Intent result = new Intent();
        // The caller reads the source back from the extra keyed agi.app.extras.url.
        result.putExtra("agi.app.extras.url", selected.getSource());
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
