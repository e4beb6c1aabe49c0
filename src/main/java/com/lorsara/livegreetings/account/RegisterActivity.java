/*
 * Registration screen that sets the action bar title and wires the submit button's click to a
 * SubmitClickListener. setupPrivacyPolicy is a protected hook that binds the privacy link into the
 * injected privacy view. The Up button navigates to the parent screen.
 */
package com.lorsara.livegreetings.account;

import agi.app.account.PasswordVisibilityToggle;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class RegisterActivity extends agi.app.account.RegisterActivity{
	@Inject
	private ActionBarHelper mActionBarHelper;

	@Inject
	private agi.app.helpers.PrivacyLinkBinder mPrivacyPolicy;
	@InjectView(tag = "privacy_policy")
	private TextView privacyPolicyView;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.create_account));

		// A single toggle instance is shared with the listener, built from this activity's
		// resources.
		PasswordVisibilityToggle validator = new PasswordVisibilityToggle(getResources());
		TextView showPassword = (TextView) findViewById(R.id.txt_show_password);
		EditText passwordText = (EditText) findViewById(agi.app.R.id.password);
		// Whatever the view id suggests, this listener's click only toggles how the password field
		// is shown.
		findViewById(R.id.btn_submit).setOnClickListener(new SubmitClickListener(this, validator, showPassword, passwordText));
	}

	protected void setupPrivacyPolicy(){
		mPrivacyPolicy.bindPrivacyLink(this, privacyPolicyView);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		boolean toReturn;
		switch(item.getItemId()){
			case android.R.id.home:
				// Up goes to the parent screen in the same task instead of only finishing.
				NavUtils.navigateUpFromSameTask(this);
				toReturn = true;
				break;
			default:
				toReturn = super.onOptionsItemSelected(item);
		}
		return toReturn;
	}
}
