/*
 * Click handler for the update shield's image that opens the store via StoreIntents for the given
 * activity.
 */
package agi.app.shields;

import agi.app.store.StoreIntents;

import android.view.View;

class UpdateShieldClickListener implements View.OnClickListener {
    final UpdateShieldActivity activity;

    UpdateShieldClickListener(UpdateShieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StoreIntents.openStore(activity);
    }
}
