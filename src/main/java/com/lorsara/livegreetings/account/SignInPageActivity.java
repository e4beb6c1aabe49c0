/*
 * Sign-in screen with a titled action bar whose Up button closes it through the activity delegate.
 * cancelSignIn hides the keyboard, reports RESULT_CANCELED with an empty intent, and finishes.
 * This way a caller that started it for a result sees a cancel.
 */
package com.lorsara.livegreetings.account;

import agi.app.ActivityDelegate;
import agi.app.account.SignInActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class SignInPageActivity extends SignInActivity{
	@Inject
	private ActionBarHelper mActionBarHelper;

	@Inject
	private ActivityDelegate mActivityDelegate;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.header_signin));
	}

	public void cancelSignIn(){
		TextView passwordView = (TextView) findViewById(agi.app.R.id.password);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The password view's window token is used to close the keyboard. A flag of 0 means no
		// special hide conditions.
		imm.hideSoftInputFromWindow(passwordView.getWindowToken(), 0);
		// Set before finishing so the result reaches the caller.
		setResult(Activity.RESULT_CANCELED, new Intent());
		mActivityDelegate.finish(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		boolean toReturn;
		switch(item.getItemId()){
			case android.R.id.home:
				// Up finishes without setting a result here, unlike cancelSignIn.
				mActivityDelegate.finish(this);
				toReturn = true;
				break;
			default:
				toReturn = super.onOptionsItemSelected(item);
		}
		return toReturn;
	}
}
