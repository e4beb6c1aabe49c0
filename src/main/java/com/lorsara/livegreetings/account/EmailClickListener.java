/*
 * Forwards clicks on the email row to the settings activity's openUpdateEmail.
 */
package com.lorsara.livegreetings.account;

import android.view.View;

class EmailClickListener implements View.OnClickListener{
	final AccountSettingsActivity activity;

	EmailClickListener(AccountSettingsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		activity.openUpdateEmail();
	}
}
