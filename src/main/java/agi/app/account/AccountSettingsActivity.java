/*
 * Account settings screen that rebuilds itself on every resume, depending on whether Account
 * reports a stored session. Signed out, it blanks the email and password fields and gives the main
 * button a sign-in prompt. Signed in, it loads the cached account into the fields and gives each
 * view its own click listener. Navigation to sign-in, registration and the update screens goes
 * through the injected ActivityDelegate. showAccountOptions opens the options dialog, which
 * resolves this activity as its AccountView and can reach showSignIn and showRegister.
 */
package agi.app.account;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.content.Account;
import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.assets.FragmentShower;
import agi.app.dialog.MessageDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.google.inject.Inject;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class AccountSettingsActivity extends AGIActivity implements AccountView {
	/**
	 * The views are injected by tag and are nullable, so a layout may omit them; mLoginButton is
	 * used without a null check, so the layout must provide it.
	 */
	@Nullable @InjectView(tag = "header_title") private TextView mTitle;
	@Nullable @InjectView(tag = "account_email") protected TextView mEmail;
	@Nullable @InjectView(tag = "account_password") protected TextView mPassword;
	@Nullable @InjectView(tag = "account_access_btn") protected Button mLoginButton;

	@Inject protected ActivityDelegate mActivityDelegate;
	/**
	 * Filled only in showLoggedInState. openUpdateEmail and openUpdatePassword read its id and
	 * email, so they rely on the signed-in state having been shown first.
	 */
	protected Account accountStore;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_settings);
	}

	@Override protected void onReporterAttached(AnalyticsReporter reporter) {
		reporter.sendScreen(Event.Screen.AccountInfo);
	}

	/**
	 * Refreshing on every resume lets the screen pick up a session that was created or cleared in
	 * another activity while this one was paused.
	 */
	@Override public void onResume() {
		super.onResume();
		refreshView();
	}

	private void refreshView() {
		if (mTitle != null) mTitle.setText(getString(R.string.my_account));

		if(Account.hasSession(this)) {
			showLoggedInState();
		} else {
			startRefresh();
		}
	}

	/**
	 * Removing the listeners as well as the text ensures that tapping a blank field does nothing
	 * in the signed-out state.
	 */
	protected void startRefresh() {

		if(mEmail != null) {
			mEmail.setText("");
			mEmail.setOnClickListener(null);
		}

		if(mPassword != null) {
			mPassword.setText("");
			mPassword.setOnClickListener(null);
		}

		mLoginButton.setText(Html.fromHtml(getResources().getString(R.string.access_login_msg)));
		mLoginButton.setOnClickListener(new SettingsFirstClickListener(this));
	}

	protected void showLoggedInState() {
		mLoginButton.setText(Html.fromHtml(getResources().getString(R.string.access_logout_msg)));

		accountStore = Account.loadFromCache(getApplicationContext());
		if(mEmail != null) {
			mEmail.setText(accountStore.getEmail());
			mEmail.setOnClickListener(new SettingsSecondClickListener(this));
		}

		if(mPassword != null) {
			mPassword.setText(getString(R.string.password));
			mPassword.setOnClickListener(new SettingsThirdClickListener(this));
		}

		MessageDialogFragment.dismissLater(getSupportFragmentManager());
		mLoginButton.setOnClickListener(new SettingsPrivateActionClickListener(this));
	}

	protected void showAccountOptions() {
		FragmentShower shower = new FragmentShower();
		shower.show(getSupportFragmentManager(), AccountOptionsFragmentDialog.newInstance(), "AccountOptionsFragmentDialog");
	}

	/**
	 * Clears the session and redraws the signed-out state at once, instead of waiting for the next
	 * resume.
	 */
	void logout() {
		Account.clearSession(getBaseContext());
		startRefresh();
	}

	protected void openSignIn() {
		final Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SIGNIN));
		intent.putExtra("agi.app.extras.timeout", true);
		mActivityDelegate.startActivity(this, intent);
	}

	protected void openRegister() {
		final Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_REGISTER));
		mActivityDelegate.startActivity(this, intent);
	}

	public void openUpdateEmail() {
		Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_UPDATE_USEREMAIL));
		intent.putExtra("agi.app.extras.id", accountStore.getId());
		intent.putExtra("agi.app.extras.email", accountStore.getEmail());
		mActivityDelegate.startActivity(this, intent);
	}

	public void openUpdatePassword() {
		Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_UPDATE_USERPASSWORD));
		intent.putExtra("agi.app.extras.id", accountStore.getId());
		intent.putExtra("agi.app.extras.email", accountStore.getEmail());
		mActivityDelegate.startActivity(this, intent);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The delegate sees the key first; the activity's default handling runs only when the
		// delegate returns false.
		return mActivityDelegate.onKeyDown(this, keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override public void showSignIn() {
		openSignIn();
	}

	@Override public void showRegister() {
		openRegister();
	}

	@Override public Context getContext() {
		return this;
	}
}
