/*
 * Click handler for a view that asks the owning permissions fragment to request permissions right
 * away.
 */
package agi.app.settings;

import android.view.View;

class PermissionsClickListener implements View.OnClickListener {
    final PermissionsFragment fragment;

    PermissionsClickListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestPermissionsNow();
    }
}
