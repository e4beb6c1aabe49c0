/*
 * Forwards clicks on the name row to the settings activity's name editor.
 */
package com.lorsara.livegreetings.account;

import android.view.View;

class NameClickListener implements View.OnClickListener{
	final AccountSettingsActivity activity;

	NameClickListener(AccountSettingsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		activity.openUpdateName();
	}
}
