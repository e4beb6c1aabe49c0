/*
 * Validates account edits, sends them through ServiceHelper and turns validation or server errors
 * into error dialogs for the FragmentActivity it wraps. Each update method runs a
 * UserUpdateValidator. On success, sendUpdateRequest registers an UpdateUserReceiver on the
 * activity and starts the service call. On failure, the error code goes to createDialog. The
 * receiver calls back here: a pending broadcast shows a progress fragment, and a completed one
 * goes to handleUpdateResult. That either shows an error dialog through the activity's showDialog,
 * or sets mAwaitingUserRefresh and reloads the user, so that the next GET_USER_COMPLETED fires a
 * COMPLETE UpdateUserEvent through finishUpdate.
 */
package agi.app.account.update;

import agi.app.R;
import agi.app.account.CursorLoadListener;
import agi.app.account.CursorLoadTask;
import agi.app.dialog.MessageDialogFragment;
import agi.app.dialog.SimpleMessageDialog;
import agi.apiclient.ServiceHelper;
import app.validator.UserUpdateValidator;
import app.validator.Validator;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;

import com.google.inject.Inject;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger2;

import roboguice.RoboGuice;
import roboguice.event.EventManager;

public class UpdateUserDelegate implements CursorLoadListener {
    /**
     * Built lazily on the first request and reused afterwards, so every later request registers
     * the same receiver instance.
     */
    protected BroadcastReceiver mUpdateReceiver = null;
    protected Dialog mDialog = null;
    /**
     * Body text for dialog id 10001, taken from the server's JSON error; it is kept unchanged when
     * a later error body cannot be parsed.
     */
    private String mErrorMessage = "";

    /**
     * -1 means no dialog is built, and createErrorDialog sets 1; createDialog and dismissDialog
     * dismiss the held dialog only when this equals 10000.
     */
    int mDialogState = -1;
    /**
     * True only between a successful update result and the user reload, so a GET_USER_COMPLETED
     * broadcast finishes the update only when this delegate started that reload.
     */
    boolean mAwaitingUserRefresh;

    private final FragmentActivity mActivity;

    @Inject
    protected EventManager eventManager;

    public UpdateUserDelegate(FragmentActivity activity) {
        mActivity = activity;
        // Fills the injected eventManager without touching views, since this object is not an
        // activity; finishUpdate needs it.
        RoboGuice.getInjector(activity).injectMembersWithoutViews(this);
    }

    /**
     * Only the first and last names are sent; every other update field is passed as null.
     */
    protected void updateName(String id, String firstName, String lastName) {
        Validator nameValidator = new UserUpdateValidator(firstName, lastName,
                UserUpdateValidator.ValidationTypes.NAME_VALIDATION);

        if (nameValidator.validate()) {
            sendUpdateRequest(id, null, firstName, lastName, null, null);
        } else {
            createDialog(nameValidator.getErrorCode());
        }
    }

    /**
     * Email and password are validated together, but only the email is sent.
     */
    public void updateEmail(String id, String email, String password) {
        Validator emailValidator = new UserUpdateValidator(email, password,
                UserUpdateValidator.ValidationTypes.EMAIL_VALIDATION);

        if (emailValidator.validate()) {
            sendUpdateRequest(id, email, null, null, null, null);
        } else {
            createDialog(emailValidator.getErrorCode());
        }
    }

    /**
     * The email parameter goes into the password slot of sendUpdateRequest; the password screen
     * passes the new password here and the confirmation as password, so the first entry is what
     * gets sent.
     */
    protected void updatePassword(String id, String email, String password, int minLength) {
        Validator passwordValidator = new UserUpdateValidator(email, password,
                UserUpdateValidator.ValidationTypes.PASSWORD_VALIDATION, minLength);

        if (passwordValidator.validate()) {
            sendUpdateRequest(id, null, null, null, email, null);
        } else {
            createDialog(passwordValidator.getErrorCode());
        }
    }

    /**
     * The date of birth is only checked against maxDays; the request itself carries just
     * ageGateUrl.
     */
    protected void updateBirthday(String id, Calendar dob, String ageGateUrl, int maxDays) {
        Validator birthDayValidator = new UserUpdateValidator(dob, maxDays);

        if (birthDayValidator.validate()) {
            sendUpdateRequest(id, null, null, null, null, ageGateUrl);
        } else {
            createDialog(birthDayValidator.getErrorCode());
        }
    }

    /**
     * The receiver is registered before the service call, so the pending broadcast that follows
     * can reach it.
     */
    void sendUpdateRequest(String id, String email, String firstName, String lastName, String password,
            String ageGateUrl) {
        IntentFilter filter = new IntentFilter("agi.content.actions.UPDATE_USER_PENDING");
        filter.addAction("agi.content.actions.UPDATE_USER_COMPLETED");
        filter.addAction("agi.content.actions.GET_USER_COMPLETED");
        if (mUpdateReceiver == null) {
            mUpdateReceiver = new UpdateUserReceiver(this);
        }
        mActivity.registerReceiver(mUpdateReceiver, filter);

        // Reset before the request so that a user reload broadcast arriving before this result is
        // ignored.
        mAwaitingUserRefresh = false;
        ServiceHelper.getInstance(mActivity).updateUser(id, email, firstName, lastName, password, ageGateUrl, null);
    }

    /**
     * Maps a validator or result code to an error dialog, shows it and returns it; for example, 28
     * gives the invalid-length text and 10001 gives mErrorMessage. Codes 1 and 13 share the
     * empty-password text, and 2 and 11 share the invalid-email text; any unlisted id returns null
     * and shows nothing.
     */
    public Dialog createDialog(final int id) {

        if (mDialog != null && mDialogState == 10000) {
            mDialog.dismiss();
        }

        // Cleared before the switch so an unmatched id leaves null and -1 rather than the previous
        // dialog.
        mDialog = null;
        mDialogState = -1;

        switch (id) {

            case 1:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.update_error_empty_password));
                break;

            case 2:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.update_error_email_invalid));
                break;

            case 3:
                mDialog = createErrorDialog(
                        mActivity.getResources().getString(R.string.update_error_passwords_not_match));
                break;

            case 4:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.update_error_email_exists));
                break;

            case 5:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.register_error_age));
                break;

            case 7:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.update_error_emails_not_match));
                break;

            case 9:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.register_error_age_empty));
                break;

            case 10:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.update_error_empty_name));
                break;

            case 11:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.update_error_email_invalid));
                break;

            case 12:
                mDialog = createErrorDialog(
                        mActivity.getResources().getString(R.string.update_error_password_invalid_characters));
                break;

            case 13:
                mDialog = createErrorDialog(
                        mActivity.getResources().getString(R.string.update_error_empty_password));
                break;

            case 28:
                mDialog = createErrorDialog(
                        mActivity.getResources().getString(R.string.update_error_password_invalid_length));
                break;

            case 33:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.update_error_password_invalid));
                break;

            case 34:
                mDialog = createErrorDialog(mActivity.getResources().getString(R.string.update_error_empty_email));
                break;

            case 10001:
                // Uses whatever server message handleUpdateResult parsed most recently.
                mDialog = createErrorDialog(mErrorMessage);
                break;

            default:
                mDialog = null;
                break;
        }

        if (mDialog != null) {
            // The user has to press the continue button; a tap outside does not close the error.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }

        return mDialog;
    }

    /**
     * Runs each time the activity re-shows a managed dialog: it sets the removal options for this
     * id and refreshes the 10001 body, because the server message can change between showings.
     */
    public Dialog prepareDialog(int id, Dialog dialog) {
        if (dialog instanceof SimpleMessageDialog) {
            SimpleMessageDialog simpleDialog = (SimpleMessageDialog) dialog;
            simpleDialog.setRemovalOptions(true, id);
            if (id == 10001) {
                simpleDialog.setBody(mErrorMessage);
            }
        }

        return dialog;
    }

    public void dismissDialog() {
        if (mDialog != null && mDialogState == 10000) {
            mDialog.dismiss();
        }
    }

    Dialog createErrorDialog(String errorMessage) {
        SimpleMessageDialog builder = new SimpleMessageDialog(mActivity,
                mActivity.getResources().getString(R.string.account_error_title),
                mActivity.getResources().getString(R.string.account_error_header), errorMessage,
                mActivity.getResources().getString(R.string.button_continue));
        // Marks that an error dialog now exists.
        mDialogState = 1;
        return builder;
    }

    void showProgressDialog() {
        // Called on UPDATE_USER_PENDING; the fragment is dismissed again in handleUpdateResult on
        // error or in finishUpdate on success.
        MessageDialogFragment.showIfAbsent(mActivity.getSupportFragmentManager());
    }

    /**
     * Picks the error dialog id, starting from 4 (email exists). If the error type is EmailInUse,
     * it stays 4. ClientError or Invalid parse {"error":{"message":...}} into mErrorMessage and
     * give 10001, and any other type gives 2. With no type, status 400 keeps 4, while a missing or
     * other status, such as 500, gives 2.
     */
    void handleUpdateResult(Intent intent) {
        int errorId = 4;
        if (intent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {
            // Progress and the managed dialog 10000 are cleared before the error dialog is shown.
            MessageDialogFragment.dismissLater(mActivity.getSupportFragmentManager());
            mActivity.removeDialog(10000);
            String errorMessage = intent.getStringExtra("agi.content.extras.ERROR_MESSAGE");
            Logger2.error(String.format("Error: %s ", errorMessage));
            if (intent.hasExtra("agi.content.extras.ERROR_TYPE")) {
                String errorType = intent.getStringExtra("agi.content.extras.ERROR_TYPE");
                Logger2.error(String.format("ErrorType: %s ", errorType));
                if (!errorType.equals("EmailInUse")) {
                    if (errorType.equals("ClientError") || errorType.equals("Invalid")) {
                        JSONObject objError;
                        try {
                            // optJSONObject yields null when there is no error object, and then
                            // the previous message is kept.
                            objError = new JSONObject(errorMessage).optJSONObject("error");
                            if (objError != null) {
                                mErrorMessage = objError.optString("message");
                            }
                        } catch (JSONException e) {
                            // Keep the previous error message.
                        }
                        errorId = 10001;
                    } else {
                        errorId = 2;
                    }
                }

            } else if (!intent.hasExtra("agi.content.extras.STATUS")
                    || intent.getIntExtra("agi.content.extras.STATUS", -1) != 400) {
                errorId = 2;
            }

            // showDialog reaches the activity's onCreateDialog, which hands the id back to
            // createDialog.
            mActivity.showDialog(errorId);
        } else {
            // The flag is set before the reload starts, so the GET_USER_COMPLETED broadcast it
            // causes finds it true and calls finishUpdate.
            mAwaitingUserRefresh = true;
            new CursorLoadTask(mActivity, this).execute(new Cursor[0]);
        }
    }

    /**
     * Final step of a successful update: it hides progress and fires COMPLETE, which the observing
     * activity uses to leave the screen.
     */
    void finishUpdate() {
        MessageDialogFragment.dismissLater(mActivity.getSupportFragmentManager());
        eventManager.fire(new UpdateUserEvent(UpdateUserEvent.Status.COMPLETE));
    }

    /**
     * Load progress is not used here; completion is driven by the GET_USER_COMPLETED broadcast
     * instead.
     */
    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFinished(Cursor cursor) {

    }
}
