/*
 * Handles the album list loaded for FacebookGalleryActivity. On success it dismisses the pending
 * message dialog, then fills albumList with an AlbumAdapter, or shows dialog 0 when no albums came
 * back. On error it logs the message and closes the activity with RESULT_CANCELED.
 */
package agi.app.cardbuilder.photo;

import agi.app.R;
import agi.app.dialog.MessageDialogFragment;
import agi.facebook.albums.AlbumAdapter;
import agi.facebook.albums.AlbumListener;
import agi.facebook.data.Album;
import app.util.Logger2;

import android.app.Activity;

class AlbumListCallback implements AlbumListener
{
    final FacebookGalleryActivity galleryActivity;

    AlbumListCallback(FacebookGalleryActivity activity) {
        galleryActivity = activity;
    }

    @Override
    public void onAlbumsLoaded(Album[] albums)
    {
        MessageDialogFragment.dismissLater(galleryActivity.getSupportFragmentManager());
        // A null array and an empty array are handled the same way.
        if (albums == null || albums.length == 0) {
            galleryActivity.showDialog(0);
        }
        else {
            galleryActivity.albumList.setAdapter(new AlbumAdapter(galleryActivity, R.layout.facebook_gallery_album, albums));
        }
    }

    @Override
    public void onError(String message)
    {
        Logger2.error("Could not load albums " + message);
        // The result carries no data, so the caller gets only the cancellation.
        this.galleryActivity.setResult(Activity.RESULT_CANCELED);
        this.galleryActivity.finish();
    }
}
