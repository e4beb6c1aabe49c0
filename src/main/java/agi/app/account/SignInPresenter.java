/*
 * Drives sign-in for a FragmentActivity and its SignInCallbacks view. signIn validates the
 * credentials, and then authenticate registers a SignInReceiver and asks ServiceHelper to
 * authenticate. The receiver feeds AUTHENTICATION_COMPLETED into handleAuthenticationCompleted and
 * GET_USER_COMPLETED into onUserFetched, which ends in the view's success or password-expired
 * path. createDialog and the completion handlers use the view that signIn stores, so signIn must
 * run first.
 */
package agi.app.account;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Account;
import agi.app.R;
import agi.app.account.update.UpdateUserPasswordActivity;
import agi.app.dialog.MessageDialogFragment;
import agi.app.dialog.SimpleMessageDialog;
import app.validator.CredentialsValidator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;

import com.google.inject.Inject;

import java.net.HttpURLConnection;

public class SignInPresenter implements CursorLoadListener{
    protected BroadcastReceiver receiver = null;
    protected Dialog dialog = null;
    protected ServiceHelper apiClient = null;
    protected String errorMessage = null;
    protected SignInCallbacks view;
    final FragmentActivity activity;
    /**
     * Set to 1 when createErrorDialog builds a dialog and reset to -1 by createDialog;
     * createDialog dismisses the previous dialog only when this is 10000.
     */
    int dialogState = -1;

    @Inject
    public SignInPresenter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFinished(Cursor data) {

    }

    public void unregisterReceiver() {
        // Ignores the IllegalArgumentException thrown when the receiver is not registered.
        try {
            activity.unregisterReceiver(this.receiver);
        } catch (IllegalArgumentException e) {
        }
    }

    public void signIn(SignInCallbacks view, String email, String password) {
        this.view = view;
        CredentialsValidator validator = new CredentialsValidator(email,password);
        // Invalid input never reaches the server; instead, the validator's error code picks a
        // dialog.
        if (validator.validate()) {
          authenticate(email, password);
        } else {
            int errorCode = validator.getErrorCode();
            showDialogById(errorCode);
        }
    }

    void authenticate(String email, String password) {
        IntentFilter filter = new IntentFilter(
                "agi.content.actions.AUTHENTICATION_PENDING");
        filter.addAction("agi.content.actions.AUTHENTICATION_COMPLETED");
        filter.addAction("agi.content.actions.GET_USER_COMPLETED");

        // A single SignInReceiver is created lazily and reused on later attempts.
        if (this.receiver == null) {
            receiver = new SignInReceiver(this);
        }

        activity.registerReceiver(receiver, filter);

        // The Application must implement ApiEnvironment, or this cast throws ClassCastException.
        ApiEnvironment appContext = (ApiEnvironment) activity.getApplication();
        ServiceHelper.getInstance(activity).authenticate(appContext.getApiKey(), email, password);
    }

    /**
     * Only codes 1, 11 and 12 show a dialog, each using the code itself as the dialog id; other
     * codes show nothing.
     */
    void showDialogById(int errorCode) {
        switch (errorCode){
            case 1:
                activity.showDialog(1);
                break;
            case 11:
                activity.showDialog(11);
                break;
            case 12:
                activity.showDialog(12);
                break;
            default:
                break;
        }
    }

    public Dialog createDialog(int id) {
        if (dialog != null && dialogState == 10000) {
            dialog.dismiss();
        }

        // State is reset before building, so a failed build leaves no earlier dialog behind.
        dialog = null;
        dialogState = -1;

        switch (id) {
            case 1:
                dialog = createErrorDialog(view.getForgotPasswordTitle());
                break;
            case 11:
                dialog = createErrorDialog(view.getInvalidCredentialsMessage());
                break;
            case 12:
                // Code 12 shares the invalid-credentials message with code 11.
                dialog = createErrorDialog(view.getInvalidCredentialsMessage());
                break;
            default:
                dialog = null;
                break;
        }

        if (dialog != null) {
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        }

        return dialog;
    }
    /**
     * Any exception while building is printed and yields null, and createDialog then skips showing
     * it.
     */
    protected Dialog createErrorDialog(String errorMessage) {

        Dialog dialog = null;
        try {
            dialog = new SimpleMessageDialog(activity, view.getErrorTitle(),
                    view.getErrorHeader(), errorMessage,
                    view.getContinueButtonText());
            dialogState = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    void handleAuthenticationCompleted(Intent intent) {
        String error = intent.getStringExtra("agi.content.extras.ERROR_TYPE");
        // The password-expired error type is checked before the generic error message.
        boolean isPasswordExpired = "CustomerPasswordExpired".equals(error);

        if (isPasswordExpired) {
            view.showPasswordExpiredDialog();

        } else if (intent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {
            MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());

            if (intent.hasExtra("agi.content.extras.STATUS")) {
                int statusCode = intent.getIntExtra("agi.content.extras.STATUS", -1);
                // A 403 maps to dialog 33 when the view is an UpdateUserPasswordActivity and to
                // dialog 11 otherwise. Other statuses get a generic alert shown directly, outside
                // showDialog. An error without STATUS only dismisses the progress dialog.
                if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    if (view instanceof UpdateUserPasswordActivity) {
                        activity.showDialog(33);
                    } else {
                        activity.showDialog(11);
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.alert_dialog_title_error_generic)
                            .setMessage(R.string.alert_dialog_msg_error)
                            .setPositiveButton(R.string.agi_app_alert_dialog_ok, null);
                    Dialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }

        } else {
            // With no error, starts a load with this presenter as listener; its load callbacks are
            // empty.
            new CursorLoadTask(activity, this).execute();
        }
    }

    /**
     * Unregisters the receiver and dismisses progress, then checks the cached account. An expired
     * password goes to the view's expired dialog; otherwise the view's finishWithSuccess runs.
     */
    final void onUserFetched() {

        if(receiver != null){
            activity.unregisterReceiver(receiver);
        }

        boolean isPasswordExpired = Account.loadFromCache(activity)
                .isPasswordExpired();

        MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());

        if (isPasswordExpired) {
            view.showPasswordExpiredDialog();
        } else {
            view.finishWithSuccess();
        }
    }
}
