package agi.app.settings;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The settings snackbar's action: opens the app's page in the system settings, where a permission
 * that can no longer be asked for is granted by hand.
 */
class OpenSettingsListener implements View.OnClickListener {
    final PermissionsFragment fragment;

    OpenSettingsListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
