/*
 * Passes clicks on the photo screen's action view to PhotoActivity.onOptionsItemSelected with the
 * stored item, so they act like selecting that item.
 */
package com.lorsara.livegreetings.cardbuilder.photo;

import android.view.MenuItem;
import android.view.View;

class PhotoItemClickListener implements View.OnClickListener {

	final PhotoActivity activity;
	final MenuItem item;

	PhotoItemClickListener(PhotoActivity activity, MenuItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		activity.onOptionsItemSelected(item);
	}

}
