/*
 * Forwards clicks on the password row to the settings activity's openUpdatePassword.
 */
package com.lorsara.livegreetings.account;

import android.view.View;

class PasswordClickListener implements View.OnClickListener{
	final AccountSettingsActivity activity;

	PasswordClickListener(AccountSettingsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		activity.openUpdatePassword();
	}
}
