/*
 * Relays clicks on the custom action view to the activity's onOptionsItemSelected with the stored
 * item, so the view acts the same as a normal selection of that item.
 */
package com.lorsara.livegreetings.cardbuilder.message;

import android.view.MenuItem;
import android.view.View;

class MessageItemClickListener implements View.OnClickListener {

	final MessageActivity activity;
	final MenuItem item;

	MessageItemClickListener(MessageActivity activity, MenuItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		activity.onOptionsItemSelected(item);
	}

}
