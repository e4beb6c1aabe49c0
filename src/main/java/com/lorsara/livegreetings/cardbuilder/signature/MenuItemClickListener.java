/*
 * Forwards a click on a view to the activity's options-item handler with the stored menu item, so
 * a custom action view acts like its own menu item.
 */
package com.lorsara.livegreetings.cardbuilder.signature;

import android.view.MenuItem;
import android.view.View;

class MenuItemClickListener implements View.OnClickListener {

    final SignatureActivity activity;
    final MenuItem item;

    MenuItemClickListener(SignatureActivity activity, final MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        activity.onOptionsItemSelected(item);
    }
}
