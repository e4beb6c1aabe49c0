/*
 * Maps the chosen dialog position to a photo source through the activity's available sources and
 * starts it: the gallery picker, a camera permission request, or the Facebook gallery activity.
 */
package agi.app.cardbuilder.photo;

import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.settings.PermissionsFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

/**
 * Event handler triggered when the user selects a photo source
 * Delegates choice to the appropriate Intent
 */
class PhotoSourceSelectListener implements DialogInterface.OnClickListener {

    final PhotoActivity activity;

    PhotoSourceSelectListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Intent i = new Intent();
        // The position indexes getAvailableSources, so dialog items must follow that array's
        // order.
        PhotoActivity.PhotoSource source = activity.getAvailableSources()[which];
        switch (source) {
            case GALLERY:
                activity.launchPicker(which);
                break;
            case CAMERA:
                // The camera is not launched here; the waiting flag is set before the permissions
                // fragment, found by its tag, is asked to request access.
                activity.awaitingPermission = true;
                PermissionsFragment permissions = (PermissionsFragment) activity.getSupportFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment");
                permissions.onRequestClicked(activity.findViewById(R.id.photo_snack_bar));
                break;
            case FACEBOOK:
                activity.nextButton.setVisibility(View.INVISIBLE);
                i.setAction(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_FACEBOOK_GALLERY));
                // The position doubles as the request code, so the returned result tells which
                // source was picked.
                activity.startActivityForResult(i, which);
                break;
            default:
                // Any other source clears the camera output file before the editor is relaunched.
                activity.cameraOutputFile = null;
                activity.relaunchEditor();
        }
    }
}
