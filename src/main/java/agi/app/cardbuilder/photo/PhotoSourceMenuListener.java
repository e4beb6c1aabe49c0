/*
 * Dispatches the photo options menu by position: 0 shows dialog 0, 1 opens the source chooser, 2
 * enters movement mode, 3 relaunches the editor.
 */
package agi.app.cardbuilder.photo;

import android.content.DialogInterface;

/**
 * Event handler for when a options menu item is clicked
 */
class PhotoSourceMenuListener implements DialogInterface.OnClickListener {
    final PhotoActivity activity;

    PhotoSourceMenuListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                activity.showDialog(0);
                break;

            case 1:
                activity.showSourceChooser();
                break;

            case 2:// movement mode
                activity.photoImage = activity.findPhotoImageView();
                // The matrix is shifted by the renderer's clip offset, the same shift
                // PhotoBoundsListener applies; with no clip rectangle it is left as is.
                if (activity.renderer.getClipRect() != null) {
                    activity.imageMatrix.postTranslate(-activity.renderer.getClipRect().left, -activity.renderer.getClipRect().top);
                }
                // The activity itself becomes the selected view's touch listener; only this case
                // dismisses the dialog explicitly.
                activity.selectedView.setOnTouchListener(activity);
                dialog.dismiss();
                break;

            case 3: // Restart the photo editor.
                // Any other position matches no case and does nothing.
                activity.relaunchEditor();
        }
    }
}
