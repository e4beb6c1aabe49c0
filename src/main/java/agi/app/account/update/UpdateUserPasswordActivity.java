/*
 * Screen for changing the password, optionally checking the current password first. It acts as the
 * SignInCallbacks for a SignInPresenter, supplying its error texts plus the finishWithSuccess and
 * showPasswordExpiredDialog callbacks. If the layout has a current-password field, onDone signs in
 * with the stored email and that password. Without the field, it goes straight to
 * finishWithSuccess, which has the delegate validate and send the new password with the configured
 * minimum length. The registerReceiver override tracks the receiver for unregistering in onStop. A
 * COMPLETE event from the delegate opens a confirmation screen or finishes the activity.
 */
package agi.app.account.update;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.apiclient.content.Account;
import agi.app.ActivityDelegate;
import agi.app.AGIActivity;
import agi.app.AgiAppIntent;
import agi.app.ImeActionBinder;
import agi.app.OnDoneListener;
import agi.app.R;
import agi.app.account.PasswordExpiredDialogFragment;
import agi.app.account.SignInCallbacks;
import agi.app.account.SignInPresenter;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.util.Logger2;

import com.google.inject.Inject;

import javax.annotation.Nullable;

import roboguice.event.Observes;
import roboguice.inject.InjectView;

public class UpdateUserPasswordActivity extends AGIActivity implements SignInCallbacks, OnDoneListener {

    private UpdateUserDelegate mUpdateDelegate;
    private SignInPresenter mPasswordUpdater;
    /**
     * Empty unless the intent carries an id extra; it is passed to the delegate as the user id.
     */
    private String mUserId = "";
    /**
     * The email used to sign in with the current password; it stays empty unless the intent
     * supplies it.
     */
    private String mEmail = "";
    private BroadcastReceiver mReceiver;

    @Nullable @InjectView(tag = "password") private EditText mPassword;
    @Nullable @InjectView(tag = "password_confirm") private EditText mPasswordConfirm;
    /**
     * Whether this field exists in the layout decides if onDone verifies the current password
     * before updating.
     */
    @Nullable @InjectView(tag = "current_password") private EditText mCurrentPassword;
    @Nullable @InjectView(tag = "header_title") private TextView mTitle;

    @Inject
    private ActivityDelegate mActivityDelegate;

    @Inject
    private ImeActionBinder mImeActionController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_update_password_view);

        mUpdateDelegate = new UpdateUserDelegate(this);
        startRefresh();

        if (savedInstanceState != null) {
            mPassword.setText(savedInstanceState.getString("password"));
            mPasswordConfirm.setText(savedInstanceState.getString("passwordConfirm"));
            if (mCurrentPassword != null) {
                mCurrentPassword.setText(savedInstanceState.getString("currentPassword"));
            }
        }
    }

    @Override
    protected void onReporterAttached(AnalyticsReporter reporter) {
        reporter.sendScreen(Screen.UpdatePassword);
    }

    protected void startRefresh() {

        if (mTitle != null) {
            mTitle.setText(getString(R.string.update_password_title));
        }

        // Created during onCreate, so unregisterUpdateReceiver can call into it from onStop.
        mPasswordUpdater = new SignInPresenter(this);

        findViewById(R.id.updatePassword).setOnClickListener(new PasswordClickListener(this));
        // The done key on the confirmation field acts like the update button.
        mImeActionController.setOnDoneAction(mPasswordConfirm, this);

        if (getIntent().hasExtra("agi.app.extras.id")) {
            mUserId = getIntent().getExtras().getString("agi.app.extras.id");
        }

        if (getIntent().hasExtra("agi.app.extras.email")) {
            mEmail = getIntent().getExtras().getString("agi.app.extras.email");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterUpdateReceiver();
    }

    /**
     * If unregistering mReceiver throws, the presenter's receiver is not unregistered on that
     * call, and the exception is only logged.
     */
    private void unregisterUpdateReceiver() {
        try {
            if (mReceiver != null)
                unregisterReceiver(mReceiver);
            mPasswordUpdater.unregisterReceiver();
        } catch (IllegalArgumentException e) {
            Logger2.error(String.format("Could not unregisterReceiver %s", e.getMessage()));
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return mUpdateDelegate.createDialog(id);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        mUpdateDelegate.prepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        // Dismisses a dialog the delegate still holds in state 10000 before the screen resumes.
        mUpdateDelegate.dismissDialog();
        super.onResume();
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The actions are compared by reference; string literals are interned, so a filter whose
        // first action is built from the same literal matches. Only the last matching registration
        // is kept in mReceiver.
        if (filter.getAction(0) == "agi.content.actions.AUTHENTICATION_PENDING") {
            mReceiver = receiver;
        } else if (filter.getAction(0) == "agi.content.actions.UPDATE_USER_PENDING") {
            mReceiver = receiver;
        }
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void onDone() {
        // With the field present, the update waits for the sign-in to succeed; otherwise it runs
        // at once.
        if (mCurrentPassword != null) {
            mPasswordUpdater.signIn(this, mEmail, mCurrentPassword.getText().toString());
        } else {
            finishWithSuccess();
        }
    }

    public String getPassword() {
        return mPassword.getText().toString();
    }

    public String getPasswordConfirm() {
        return mPasswordConfirm.getText().toString();
    }

    public String getCurrentPassword() {
        // Returns null when the layout has no current-password field.
        return mCurrentPassword != null ? mCurrentPassword.getText().toString() : null;
    }

    @Override
    public String getErrorTitle() {
        return getString(R.string.account_error_title);
    }

    @Override
    public String getErrorHeader() {
        return getString(R.string.account_error_header);
    }

    @Override
    public String getContinueButtonText() {
        return getString(R.string.button_continue);
    }

    @Override
    public String getForgotPasswordTitle() {
        return getString(R.string.sign_in_error_empty);
    }

    @Override
    public String getInvalidCredentialsMessage() {
        return getString(R.string.sign_in_error_invalid);
    }

    @Override
    public void finishWithSuccess() {
        // The new password is passed as the delegate's email argument and the confirmation as its
        // password argument; the delegate sends the first one.
        mUpdateDelegate.updatePassword(mUserId, getPassword(), getPasswordConfirm(), getResources()
                .getInteger(R.integer.config_min_password_length));
    }

    @Override
    public void showPasswordExpiredDialog() {
        // The stored session is cleared before the expired-password dialog is shown.
        Account.clearSession(this);
        new PasswordExpiredDialogFragment().show(getSupportFragmentManager(), "password_expired_dialog");
    }

    /**
     * Unlike the name screen, this does not unregister here; onStop takes care of it.
     */
    private void handleUpdateSuccess(@Observes UpdateUserEvent event) {
        if (event.isComplete()) {
            if (getResources().getBoolean(R.bool.config_update_confirmation_screen)) {
                Intent updateConfirmation = new Intent(
                        AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_UPDATE_CONFIRMATION));
                mActivityDelegate.startActivity(this, updateConfirmation);
            } else {
                mActivityDelegate.finish(this);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        savedState.putString("password", getPassword());
        savedState.putString("passwordConfirm", getPasswordConfirm());
        // Saved only when the field exists, matching the guarded restore in onCreate.
        if (mCurrentPassword != null) {
            savedState.putString("currentPassword", getCurrentPassword());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mActivityDelegate.onKeyDown(this, keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }
}
