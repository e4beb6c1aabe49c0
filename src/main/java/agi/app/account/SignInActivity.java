/*
 * Hosts the sign-in form and acts as the SignInCallbacks view of a SignInPresenter created in
 * onCreate, which handles validation, authentication and dialog creation. The sign-in button and
 * the keyboard done action on the password field both call presenter.signIn with the current field
 * text. The presenter registers its receiver through this activity, whose registerReceiver
 * override remembers it so onStop can unregister it. Success returns RESULT_OK and finishes,
 * whether it is found on resume or reported by the presenter.
 */
package agi.app.account;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.apiclient.content.Account;
import agi.app.AGIActivity;
import agi.app.ImeActionBinder;
import agi.app.OnDoneListener;
import agi.app.R;
import agi.app.dialog.MessageDialogFragment;
import agi.app.helpers.SignInTracker;
import agi.app.helpers.UrlBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.inject.Inject;

import roboguice.inject.InjectView;

/**
 * Sign in activity
 *
 */
public class SignInActivity extends AGIActivity implements SignInCallbacks, OnDoneListener, View.OnClickListener {

    private View forgotPasswordButton;
    private BroadcastReceiver statusReceiver;
    private EditText emailField;
    private EditText passwordField;


    @Override
    public void onClick(View v) {
        // Dispatches by view id to signIn or to onForgotPassword.
        int id = v.getId();

        if(signInButton.getId() == id) {
            signIn();
        } else if (forgotPasswordButton.getId() == id) {
            onForgotPassword();
        }
    }

    private void signIn() {
        presenter.signIn(this, getEmail(), getPassword());
    }

    /**
     * Looked up by tag. startRefresh renders its text as HTML, and its clicks open the
     * forgot-password page.
     */
    @InjectView(tag = "forgot_password")
    TextView forgotPasswordView;
    /**
     * Hooks the password field's done action to onDone.
     */
    private ImeActionBinder passwordHelper;
    private View signInButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_sign_in_view);

        passwordHelper = new ImeActionBinder();

        // Created before startRefresh, and needed by signIn, onDone and onCreateDialog.
        presenter = new SignInPresenter(this);

        startRefresh();
    }

    @Override
    protected void onReporterAttached(AnalyticsReporter reporter) {
        reporter.sendScreen(Screen.SignIn);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Returning with a session whose sign-in has not expired finishes the screen immediately.
        if (Account.hasSession(this) && !SignInTracker.isSignInExpired(this)) {
            finishWithSuccess();
        }

        // Clears any password left in the field each time the screen resumes.
        if(getPassword().length() > 0) {
            passwordField.setText("");
        }
    }

    /**
     * Wires the views after setContentView: click listeners, the HTML forgot-password text, the
     * field references and the done action. It then runs the timeout prefill.
     */
    public void startRefresh() {

        signInButton = findViewById(R.id.accountSignIn);
        signInButton.setOnClickListener(this);
        if (forgotPasswordView !=null){
            forgotPasswordView.setOnClickListener(new ForgotPasswordClickListener(this));
        }
        CharSequence passwordHtml = forgotPasswordView.getText();
        if(passwordHtml != null) {
            // The layout text may hold HTML markup, which fromHtml turns into styled text.
            forgotPasswordView.setText(Html.fromHtml(passwordHtml.toString()));
        }
        emailField = (EditText) findViewById(R.id.emailAddress);
        passwordField = (EditText) findViewById(R.id.password);
        passwordHelper.setOnDoneAction(passwordField, this);
        prefillEmailIfTimedOut();
    }

    /**
     * After a session timeout, fills in the cached account's email and makes the field read-only.
     */
    private void prefillEmailIfTimedOut() {
        if (hasTimeoutExtra() && Account.hasSession(this)) {
            String email = Account.loadFromCache(this).getEmail();
            lockEmail(email);
        }
    }

    /**
     * True only when the timeout extra is present and set to true.
     */
    private boolean hasTimeoutExtra() {
        Bundle extras = getIntent().getExtras();
        return extras != null
                && extras.containsKey("agi.app.extras.timeout")
                && extras.getBoolean("agi.app.extras.timeout", false);
    }

    protected void lockEmail(String email) {
        emailField.setText(email);
        // Removing the key listener stops keyboard input, so the email cannot be edited.
        emailField.setKeyListener(null);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismisses the progress dialog, then unregisters the remembered receiver. The exception
        // thrown when that receiver was never registered is ignored.
        MessageDialogFragment.dismissLater(getSupportFragmentManager());

        try {
            this.unregisterReceiver(statusReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialog ids are resolved by the presenter.
        return presenter.createDialog(id);
    }

    /**
     * Each receiver registered through this activity is remembered so onStop can unregister it,
     * including the presenter's; only the latest one is kept.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver,
                                   IntentFilter filter) {
        this.statusReceiver = receiver;
        return super.registerReceiver(receiver, filter);
    }

    private SignInPresenter presenter;

    public void onForgotPassword() {
    }

    public void openForgotPasswordPage() {
            Intent i = mUrlBuilder.buildPageIntent(UrlBuilder.WebViewPage.FORGOT_YOUR_PASSWORD);
            getCemFacade().trackScreenView(Screen.WebViewPassword);
            this.startActivity(i);
    }

    @Inject
    UrlBuilder mUrlBuilder;

    @Override
    public void finishWithSuccess() {
        // Sends the cached account id as a push event before returning RESULT_OK; a sign-in is
        // recorded only when a session exists.
        Account account = Account
                .loadFromCache(getApplicationContext());
        getCemFacade().trackPushEvent(account.getId());

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        setResult(Activity.RESULT_OK, intent);

        if (Account.hasSession(this)) {
            SignInTracker.recordSignIn(this);
        }

        finish();
    }

    @Override
    public void showPasswordExpiredDialog() {
        // The session is cleared before the password-expired dialog is shown.
        Account.clearSession(this);

        new PasswordExpiredDialogFragment().show(
                getSupportFragmentManager(),
                "password_expired_dialog");
    }

    public String getEmail() {
        return emailField.getText().toString();
    }

    public String getPassword() {
        return passwordField.getText().toString();
    }

    @Override
    public String getErrorTitle() {
        return getString(R.string.account_error_title);
    }

    @Override
    public String getErrorHeader() {
        return getString(R.string.account_error_header);
    }

    /**
     * Message the presenter shows for validator code 1.
     */
    @Override
    public String getForgotPasswordTitle() {
        return getString(R.string.sign_in_error_empty);
    }

    @Override
    public String getInvalidCredentialsMessage() {
        return getString(R.string.sign_in_error_invalid);
    }

    @Override
    public String getContinueButtonText() {
        return getString(R.string.button_continue);
    }

    /**
     * Keyboard done on the password field signs in the same way the button does.
     */
    @Override
    public void onDone() {
        presenter.signIn(this, getEmail(), getPassword());
    }
}
