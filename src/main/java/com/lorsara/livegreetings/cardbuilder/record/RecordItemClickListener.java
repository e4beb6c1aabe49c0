/*
 * Sends clicks on the recording screen's action view into RecordActivity.onOptionsItemSelected
 * with the stored item. Because that item is the done item, each click ends in onDoneClicked.
 */
package com.lorsara.livegreetings.cardbuilder.record;

import android.view.MenuItem;
import android.view.View;

class RecordItemClickListener implements View.OnClickListener {

	final RecordActivity activity;
	final MenuItem item;

	RecordItemClickListener(RecordActivity activity, MenuItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		activity.onOptionsItemSelected(item);
	}
}
