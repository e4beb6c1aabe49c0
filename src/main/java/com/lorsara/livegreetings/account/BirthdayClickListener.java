/*
 * Forwards clicks on the birthday row to the settings activity's birthday editor.
 */
package com.lorsara.livegreetings.account;

import android.view.View;

class BirthdayClickListener implements View.OnClickListener{
	final AccountSettingsActivity activity;

	BirthdayClickListener(AccountSettingsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		activity.openUpdateBirthday();
	}
}
