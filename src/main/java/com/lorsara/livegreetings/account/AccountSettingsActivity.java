/*
 * Settings screen that adds name and birthday rows to the inherited account settings. startRefresh
 * blanks the name and birthday values and removes every row's click listener. showLoggedInState
 * fills the values back in and attaches listeners that call openUpdateName, openUpdateBirthday,
 * and the inherited email and password openers. Both the back key and the Up button go to the
 * parent screen rather than just finishing.
 */
package com.lorsara.livegreetings.account;

import agi.app.AgiAppIntent;
import agi.app.helpers.PrivacyLinkBinder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import roboguice.inject.InjectView;

public class AccountSettingsActivity extends agi.app.account.AccountSettingsActivity{
	@Inject
	private ActionBarHelper mActionBarHelper;
	@Inject
	private PrivacyLinkBinder mPrivacyPolicy;

	@InjectView(tag = "privacy_policy")
	private TextView privacyPolicyView;

	@InjectView(tag = "account_name")
	private TextView nameView;

	@InjectView(tag = "account_birthday")
	private TextView birthdayView;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.header_settings));
		// Runs after super.onCreate so the injected helper and privacy view are in place when the
		// link is bound.
		mPrivacyPolicy.bindPrivacyLink(this, privacyPolicyView);
	}

	@Override
	protected void startRefresh(){
		super.startRefresh();
		// Clear clickable items
		if(nameView != null){
			nameView.setText("");
			// Each row is taken as the value view's direct parent, so the layout must keep each
			// value TextView inside its clickable row. If that parent is not a View, the cast
			// throws.
			View nameRow = (View) nameView.getParent();
			nameRow.setOnClickListener(null);
		}
		if(birthdayView != null){
			birthdayView.setText("");
			View nameRow = (View) birthdayView.getParent();
			nameRow.setOnClickListener(null);
		}
		if(mEmail != null){
			View emailRow = (View) mEmail.getParent();
			emailRow.setOnClickListener(null);
		}
		if(mPassword != null){
			View passwordRow = (View) mPassword.getParent();
			passwordRow.setOnClickListener(null);
		}
	}

	@Override
	protected void showLoggedInState(){
		super.showLoggedInState();

		// Row listeners exist only in the signed-in state and are removed again in
		// startRefresh.
		if(mEmail != null){
			View emailRow = (View) mEmail.getParent();
			emailRow.setOnClickListener(new EmailClickListener(this));
		}

		if(mPassword != null){
			View passwordRow = (View) mPassword.getParent();
			passwordRow.setOnClickListener(new PasswordClickListener(this));
		}

		if(nameView != null){
			// Shows the full name as stored, with no formatting.
			nameView.setText(accountStore.getFullName());
			View nameRow = (View) nameView.getParent();
			nameRow.setOnClickListener(new NameClickListener(this));
		}

		if(birthdayView != null){
			try{
				// The stored birthday is parsed as a timestamp and shown as month/day only. For
				// example, "1990-04-15T00:00:00" becomes "04/15". Both formats use the default
				// time zone, so the day does not shift.
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				Date originalDate = df.parse(accountStore.getBirthday());
				df = new SimpleDateFormat("MM/dd");
				String formatted = df.format(originalDate);
				birthdayView.setText(formatted);
			}catch(ParseException e){
				// On a parse failure the text is left unchanged, which after startRefresh means
				// blank. The row listener below is still attached.
				e.printStackTrace();
			}
			View nameRow = (View) birthdayView.getParent();
			nameRow.setOnClickListener(new BirthdayClickListener(this));
		}
	}

	final void openUpdateName(){
		Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_UPDATE_USERNAME));
		// The account id and current name go with the intent so the update screen can tell which
		// account it is changing and show the current value.
		intent.putExtra("agi.app.extras.id", accountStore.getId());
		intent.putExtra("agi.app.extras.fullname", accountStore.getFullName());
		mActivityDelegate.startActivity(this, intent);
	}

	final void openUpdateBirthday(){
		Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_UPDATE_USERBIRTHDAY));
		intent.putExtra("agi.app.extras.id", accountStore.getId());
		// Passes the raw stored birthday string, not the month/day text shown in the row.
		intent.putExtra("agi.app.extras.birthday", accountStore.getBirthday());
		mActivityDelegate.startActivity(this, intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK) // back goes up to the parent screen; other keys use default handling
		{
			NavUtils.navigateUpFromSameTask(this);
			// Returning true consumes the key, so the default back handling does not also run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		boolean toReturn;
		switch(item.getItemId()){
			// Up follows the same parent navigation as the back key.
			case android.R.id.home:
				NavUtils.navigateUpFromSameTask(this);
				toReturn = true;
				break;
			default:
				toReturn = super.onOptionsItemSelected(item);
		}
		return toReturn;
	}
}
