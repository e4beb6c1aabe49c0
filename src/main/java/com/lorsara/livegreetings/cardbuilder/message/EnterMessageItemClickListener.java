/*
 * Forwards a click on the custom action view to the activity's onOptionsItemSelected with the
 * stored menu item, so the view behaves exactly like selecting that item.
 */
package com.lorsara.livegreetings.cardbuilder.message;

import android.view.MenuItem;
import android.view.View;

class EnterMessageItemClickListener implements View.OnClickListener {

	final EnterMessageActivity activity;
	final MenuItem item;

	EnterMessageItemClickListener(EnterMessageActivity activity, MenuItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		activity.onOptionsItemSelected(item);
	}

}
