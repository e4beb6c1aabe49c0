/*
 * Click handler that asks the password toggle to switch how the stored password field is shown,
 * using the stored label view. The activity and all three helpers are fixed when the listener is
 * built.
 */
package com.lorsara.livegreetings.account;

import agi.app.account.PasswordVisibilityToggle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class SubmitClickListener implements View.OnClickListener{
	final RegisterActivity activity;
	final PasswordVisibilityToggle validator;
	final TextView view;
	final EditText text;

	SubmitClickListener(RegisterActivity activity, PasswordVisibilityToggle validator, TextView view, EditText text){
		this.activity = activity;
		this.validator = validator;
		this.view = view;
		this.text = text;
	}

	@Override
	public void onClick(View v){
		validator.togglePasswordVisibility(view, text);
	}
}
