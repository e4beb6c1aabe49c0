/*
 * Runs the registration form. It validates the entered name, email, password, optional birthday
 * and optional permissions checkbox, then asks ServiceHelper to register the user. Results arrive
 * as broadcasts through a RegisterReceiver that is created in onCreate, registered in onStart and
 * unregistered in onStop. That receiver calls back into processIntent,
 * handleAuthenticationCompleted, onUserFetched and onUserFetchFailed. Those callbacks share
 * errorIntent with onCreateDialog, which turns numeric ids into success, error or confirmation
 * dialogs. A successful user fetch either shows a confirmation dialog or finishes with RESULT_OK,
 * depending on a boolean resource.
 */
package agi.app.account;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.analytics.Event.Action;
import agi.analytics.Event.Category;
import agi.analytics.Event.Label;
import agi.analytics.Event.Screen;
import agi.apiclient.ApiEnvironment;
import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Account;
import agi.app.AGIActivity;
import agi.app.R;
import agi.app.dialog.ErrorDialogFactory;
import agi.app.dialog.MessageDialogFragment;
import agi.app.dialog.SimpleMessageDialog;
import agi.app.helpers.SignInTracker;
import agi.app.helpers.UrlBuilder;
import agi.app.helpers.ViewUtils;
import agi.app.widget.DateSpinnerController;
import agi.cem.PushAnalyticsTracker;
import app.util.Logger2;
import app.validator.RegistrationValidator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.inject.Inject;

import java.util.Calendar;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.InjectView;

/**
 * Register Activity
 *
 */
public class RegisterActivity extends AGIActivity implements
        CursorLoadListener, View.OnClickListener{

    /**
     * Id of the last dialog that onCreateDialog built; ids it does not recognise leave this
     * unchanged.
     */
    int currentDialogId;
    /**
     * Last broadcast checked by handleErrorIntent; createErrorDialogFromIntent reads its message
     * and then clears it.
     */
    private Intent errorIntent;
    /**
     * Optional; when the layout has no view tagged permissions this stays null and the permission
     * counts as unchecked.
     */
    @Nullable
    @InjectView(tag = "permissions")
    CheckBox mPermissions;
    /**
     * Dialog most recently built, either by onCreateDialog or by showValidationErrors.
     */
    private Dialog dialog;
    private View createAccountButton;
    private TextView firstNameField;
    private TextView lastNameField;
    private TextView emailField;
    private TextView passwordField;
    private ServiceHelper apiClient;
    private BroadcastReceiver registrationReceiver;
    /**
     * Null when the layout lacks a view tagged birthday; submitRegistration and getBirthdayText
     * both check for that.
     */
    private DateSpinnerController birthdayPicker;
    /**
     * Optional text view that gets the clickable privacy span appended in startRefresh.
     */
    @Nullable
    protected @InjectView(tag = "privacy_policy")
    TextView mPrivacyPolicy;
    /**
     * Optional cancel image; when present, tapping it finishes the activity without registering.
     */
    @Nullable
    @InjectView(tag = "cancel")
    private ImageView mCancel;
    /**
     * Injected; builds the web-page intent that openPrivacyPolicy starts.
     */
    @Inject
    private UrlBuilder mUrlBuilder;

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the create-account button submits the form and the cancel image
        // finishes the activity.
        int id = v.getId();

        if (createAccountButton.getId() == id) {
            submitRegistration();
        } else if (mCancel.getId() == id) {
            cancelRegistration();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before setUpBirthdaySpinners, startRefresh and the findViewById
        // lookups below, because they all search it.
        setContentView(R.layout.account_register_view);
        setUpBirthdaySpinners();
        startRefresh();
        createAccountButton = findViewById(R.id.createAccount);
        createAccountButton.setOnClickListener(this);
        if (mCancel != null) {
            mCancel.setOnClickListener(this);
        }
        firstNameField = (TextView) findViewById(R.id.firstName);
        lastNameField = (TextView) findViewById(R.id.lastName);
        emailField = (TextView) findViewById(R.id.emailAddress);
        passwordField = (TextView) findViewById(R.id.password);
        apiClient = ServiceHelper.getInstance(getBaseContext());
        // Created here but registered only in onStart, so broadcasts are handled only while the
        // activity is started.
        registrationReceiver = new RegisterReceiver(this);
    }

    /**
     * Builds the birthday picker only if the root layout contains a view tagged birthday.
     */
    private void setUpBirthdaySpinners() {
        View root = findViewById(R.id.register_layout_root);
        View view = root.findViewWithTag("birthday");

        if (view != null) {
            Spinner daySpinner = (Spinner) findViewById(R.id.spinner_day);
            Spinner monthSpinner = (Spinner) findViewById(R.id.spinner_month);
            Spinner yearSpinner = (Spinner) findViewById(R.id.spinner_year);

            // Hide year and slash
            findViewById(R.id.spinner_slash_2).setVisibility(View.GONE);
            yearSpinner.setVisibility(View.GONE);

            boolean includeYear = true;
            final Calendar calendar = Calendar.getInstance();
            // The year is pinned to 1976, and populateYears gets 1976 as both bounds. The hidden
            // year spinner therefore holds a single value, and only day and month are chosen.
            calendar.set(Calendar.YEAR, 1976);
            birthdayPicker = new DateSpinnerController(this,
                    daySpinner, monthSpinner, yearSpinner, calendar,
                    includeYear);
            birthdayPicker.populateYears(this, calendar, 1976, 1976);
        }
    }

    /**
     * Appends a space, the clickable privacy text and a period to mPrivacyPolicy. The
     * enableLinkMovement call is what lets the span receive taps.
     */
    protected void startRefresh() {

        String privacyText = getString(R.string.register_privacy);
        SpannableString clickable = ViewUtils.makeClickable(privacyText,
                new RegisterSubmitClickListener(this));

        if(mPrivacyPolicy != null) {
            mPrivacyPolicy.append(" ");
            mPrivacyPolicy.append(clickable);
            mPrivacyPolicy.append(".");
            ViewUtils.enableLinkMovement(mPrivacyPolicy);
        }
    }

    @Override
    protected void onStart() {

        super.onStart();

        // Listens for the four registration and sign-in actions that RegisterReceiver dispatches
        // on; onStop undoes this.
        IntentFilter filter = new IntentFilter(
                "agi.content.actions.REGISTRATION_PENDING");
        filter.addAction("agi.content.actions.REGISTRATION_COMPLETED");
        filter.addAction("agi.content.actions.AUTHENTICATION_COMPLETED");
        filter.addAction("agi.content.actions.GET_USER_COMPLETED");
        registerReceiver(registrationReceiver, filter);
    }

    @Override
    protected void onReporterAttached(AnalyticsReporter reporter) {
        reporter.sendScreen(Screen.Register);
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that exception is ignored here.
        try {
            this.unregisterReceiver(registrationReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    // Dialog ids: 1000 success, 1001 registration error, 1002 generic alert, 10010 user fetch failure
    @Override
    protected Dialog onCreateDialog(int id) {

        if (id == 1000) {

            dialog = createSuccessDialog();
            currentDialogId = id;

        } else if (id == 1001) {

            dialog = createErrorDialogFromIntent();
            currentDialogId = id;

        } else if (id == 1002) {

            dialog = createAlertErrorDialog();
            currentDialogId = id;
        } else if (id == 10010) {

            // Id 10010 comes from onUserFetchFailed. The dialog comes from ErrorDialogFactory,
            // with a RegisterDialogClickListener bound to this activity.
            dialog = createPrivacyConfirmDialog();
            currentDialogId = id;
        } else {
            // Any other id yields null and leaves currentDialogId as it was.
            dialog = null;
        }

        return dialog;
    }

    /**
     * Called for REGISTRATION_COMPLETED. When the broadcast carries no error message, the email
     * and password still in the form are saved with the application's API key. The email is
     * trimmed, as it was at submit. On error, handleErrorIntent has already chosen a dialog.
     */
    void processIntent(Intent intent) {

        if (handleErrorIntent(intent)) {
            String email = emailField.getText().toString().trim();
            String password = passwordField.getText().toString();
            // The Application must implement ApiEnvironment, or this cast throws
            // ClassCastException.
            ApiEnvironment appContext = (ApiEnvironment) getApplication();
            Account.saveCredentials(this, appContext.getApiKey(), email,
                    password);
        }
    }

    private void cancelRegistration() {
        finish();
    }

    /**
     * Starts whatever activity the privacy-policy intent from UrlBuilder resolves to.
     */
    protected void openPrivacyPolicy() {
        Intent i = mUrlBuilder.buildPageIntent(UrlBuilder.WebViewPage.PRIVACY_POLICY);
        this.startActivity(i);
    }

    /**
     * Reads the form and validates it, then either sends the registration or shows the collected
     * errors.
     */
    private void submitRegistration() {

        String email = emailField.getText().toString().trim();
        String firstName = firstNameField.getText().toString();
        String lastName = lastNameField.getText().toString();
        String password = passwordField.getText().toString();
        // The password is passed to the validator as its own confirmation.
        String confirmation = password;
        Calendar now = Calendar.getInstance();
        // Without a birthday picker, the current time is passed to the validator as the selected
        // date.
        Calendar selectedDate = birthdayPicker != null ? birthdayPicker
                .getSelectedDate() : now;
        boolean permissionChecked = false;
        if (mPermissions != null) {
            permissionChecked = mPermissions.isChecked();
        }

        // Minimum age and minimum password length both come from integer resources.
        RegistrationValidator validator = new RegistrationValidator(email,
                firstName, lastName, password, confirmation, selectedDate,
                this.getResources().getInteger(R.integer.config_min_age),
                this.getResources().getInteger(R.integer.config_min_password_length), true);
        Event.Label source = permissionLabel(permissionChecked);
        if (validator.validate()) {
            // The analytics event is sent before the request, labelled by whether the permission
            // box was checked; for example, a checked box gives PermissionSelected.
            getCemFacade().trackCategoryActionLabel(Category.Register, Action.CreateMyAccount, source);
            sendRegistration(email, firstName, lastName, password, permissionChecked);
        } else {
            showValidationErrors(validator.getErrorIds());
        }
    }

    private Event.Label permissionLabel(boolean permissionChecked) {
        return permissionChecked ? Label.PermissionSelected : Label.PermissionUnselected;
    }

    private void sendRegistration(String email, String firstName, String lastName, String password, boolean permissionChecked) {
        apiClient = ServiceHelper.getInstance(getBaseContext());
        // The arguments are evaluated before registerUser runs. A JSONException from
        // buildPermissionsJson therefore means the request is never sent, and the exception is
        // only logged.
        try {
            apiClient.registerUser(email, firstName, lastName, password, buildPermissionsJson(permissionChecked), getBirthdayText());
        } catch (JSONException e) {
            Logger2.debug(e.getMessage());
        }
    }

    /**
     * Turns validator error codes into one message, concatenated with no separator, and shows it
     * in a dialog. Code 9 (age empty) is dropped only when a code 1 came earlier in the array: [1,
     * 9] gives just the empty-field text, while [9, 1] gives both. Codes not listed here add
     * nothing.
     */
    private void showValidationErrors(int[] mErrorIds) {
        boolean firstError = false;
        StringBuilder errorMessage = new StringBuilder();
        for (int i = 0; i < mErrorIds.length; i++) {
            if (mErrorIds[i] == 1) {
                errorMessage.append(getString(R.string.form_error_empty));
                firstError = true;
            }
            if (mErrorIds[i] == 9 && !firstError) {
                errorMessage.append(getString(R.string.register_error_age_empty));
            }
            if (mErrorIds[i] == 27) {
                errorMessage.append(
                        getString(R.string.register_password_length_error));

            }
            if (mErrorIds[i] == 28) {
                errorMessage.append(getString(
                        R.string.register_password_confirmation_length_error));
            }
            if (mErrorIds[i] == 11) {
                errorMessage
                        .append(getString(R.string.form_error_invalid_email));
            }
            if (mErrorIds[i] == 12) {
                errorMessage
                        .append(getString(R.string.form_error_invalid_password));

            }
            if (mErrorIds[i] == 3) {
                errorMessage.append(getString(R.string.register_error_match));
            }
            if (mErrorIds[i] == 5) {
                errorMessage.append(getString(R.string.register_error_age));
            }
        }
        // createErrorDialog already shows the dialog; the result is also kept in the dialog field.
        dialog = createErrorDialog(errorMessage.toString());
    }

    /**
     * Builds and shows the dialog directly rather than through showDialog, so onCreateDialog and
     * currentDialogId are not involved. Touching outside it does not cancel it.
     */
    protected Dialog createErrorDialog(String errorMessage) {

        SimpleMessageDialog simpleMessageDialog = new SimpleMessageDialog(this,
                getString(R.string.alert_dialog_title_error_generic),
                getString(R.string.account_error_header),
                errorMessage.toString(),
                getString(R.string.button_continue));

        simpleMessageDialog.setCanceledOnTouchOutside(false);
        simpleMessageDialog.show();
        return simpleMessageDialog;
    }

    /**
     * Builds the dialog for id 1001 from errorIntent's message extra. A body like
     * {"error":{"message":"Taken"}} yields Taken. Text that is not JSON, or JSON without an error
     * key, is shown as received.
     */
    protected Dialog createErrorDialogFromIntent() {

        String message = null;

        if (errorIntent != null) {
            message = errorIntent
                    .getStringExtra("agi.content.extras.ERROR_MESSAGE");

            if (!TextUtils.isEmpty(message)) {
                try {
                    JSONObject errorJson = new JSONObject(message);
                    if (errorJson.has("error")) {
                        JSONObject versionErrorJson = errorJson
                                .getJSONObject("error");
                        // optString gives an empty string when message is missing, which falls
                        // back to the unknown-error text below.
                        message = versionErrorJson.optString("message");
                    }
                } catch (JSONException e) {
                    // Swallow and ignore
                }
            }
        }

        // Cleared so a later rebuild of this dialog cannot reuse the same broadcast; a rebuild
        // then shows the unknown-error text.
        errorIntent = null;

        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.alert_dialog_error_msg_unknown);
        }

        SimpleMessageDialog simpleMessageDialog = new SimpleMessageDialog(this,
                getString(R.string.alert_dialog_title_error_generic),
                getString(R.string.account_error_header),
                message, getString(R.string.button_continue));
        // Passes true together with this dialog's own id, 1001.
        simpleMessageDialog.setRemovalOptions(true,
                1001);
        simpleMessageDialog.setCanceledOnTouchOutside(false);
        simpleMessageDialog.show();
        return simpleMessageDialog;
    }

    /**
     * Generic error alert for id 1002. It is returned unshown, and showDialog displays it. The OK
     * button has no listener, so pressing it only dismisses the alert.
     */
    private Dialog createAlertErrorDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.alert_dialog_title_error_generic)
                .setMessage(R.string.alert_dialog_msg_error)
                .setPositiveButton(R.string.agi_app_alert_dialog_ok, null);

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;
    }

    private Dialog createPrivacyConfirmDialog() {
        return ErrorDialogFactory.createErrorDialog(this,
                new RegisterDialogClickListener(this));
    }

    /**
     * Success confirmation for id 1000, built with no title. A RegisterDismissListener bound to
     * this activity is called when the dialog is dismissed.
     */
    Dialog createSuccessDialog() {
        SimpleMessageDialog messageDialog = new SimpleMessageDialog(this, null,
                getString(R.string.register_success_title),
                getString(R.string.register_success_send_message),
                getString(R.string.register_success_btn));

        messageDialog.setOnDismissListener(new RegisterDismissListener(
                this));
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.show();
        return messageDialog;
    }

    /**
     * Returns RESULT_OK to the caller and records a sign-in only if a session now exists.
     */
    final void finishWithSuccess() {

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        setResult(Activity.RESULT_OK, intent);

        if (Account.hasSession(this)) {
            SignInTracker.recordSignIn(this);
        }

        finish();
    }

    /**
     * On an AUTHENTICATION_COMPLETED broadcast without an error, starts a CursorLoadTask with the
     * application context and this activity as listener. Errors are routed to dialogs by
     * handleErrorIntent.
     */
    void handleAuthenticationCompleted(Intent intent) {

        if (handleErrorIntent(intent)) {
            new CursorLoadTask(getApplicationContext(), this).execute();
        }
    }

    /**
     * Returns true when the intent carries no error message, and stores the intent in errorIntent
     * either way. With an error message, it dismisses the progress dialog and returns false. It
     * then shows 1002 when STATUS is -1, 1001 for any other status, and no dialog when STATUS is
     * absent.
     */
    private boolean handleErrorIntent(Intent intent) {

        errorIntent = intent;

        if (intent.hasExtra("agi.content.extras.ERROR_MESSAGE")) {

            MessageDialogFragment.dismissLater(getSupportFragmentManager());

            if (intent.hasExtra("agi.content.extras.STATUS")) {

                int status = intent.getIntExtra("agi.content.extras.STATUS",
                        -1);

                if (status == -1) {
                    showDialog(1002);
                } else {
                    showDialog(1001);
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Load progress is not used here; the user result is handled when RegisterReceiver delivers
     * GET_USER_COMPLETED.
     */
    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFinished(Cursor cursor) {

    }

    /**
     * Called after a successful user fetch. It dismisses the progress dialog and sends the
     * account-created and push events. It then shows dialog 1000 or finishes at once, depending on
     * config_should_show_registration_confirmation_dialog.
     */
    final void onUserFetched() {

        MessageDialogFragment.dismissLater(getSupportFragmentManager());

        PushAnalyticsTracker tracker = getCemFacade();

        tracker.trackCategoryAction(Event.Category.Register, Action.CreateMyAccount);

        // RegisterReceiver calls this only when a session exists, and the cached account supplies
        // the push event id.
        Account account = Account.loadFromCache(this);
        tracker.trackPushEvent(account.getId());

        if (getResources().getBoolean(
                R.bool.config_should_show_registration_confirmation_dialog)) {
            showDialog(1000);
        } else {
            finishWithSuccess();
        }
    }

    /**
     * Dismisses the progress dialog and shows dialog 10010.
     */
    final void onUserFetchFailed() {

        MessageDialogFragment.dismissLater(getSupportFragmentManager());

        showDialog(10010);
    }

    /**
     * Returns the picker's toString form, or null when there is no birthday picker.
     */
    private String getBirthdayText() {
        return birthdayPicker != null ? this.birthdayPicker.toString() : null;
    }

    /**
     * Returns null when config_permission_number is empty, so no permission data is sent.
     * Otherwise it returns a one-element JSON array. Its object holds the configured permission,
     * page, question-status, source and pre-checked strings, plus result C for a checked box or U
     * for an unchecked one.
     */
    private final String buildPermissionsJson(boolean permissionChecked)
            throws JSONException {
        Resources res = this.getResources();
        String permissionNumber = res
                .getString(R.string.config_permission_number);
        String ret = null;

        if (!"".equals(permissionNumber)) {
            String result = permissionChecked ? "C" : "U";
            String pageNumber = res
                    .getString(R.string.config_permission_page_number);
            String pageQuestionStatusNumber = res
                    .getString(R.string.config_permission_page_question_status_number);
            String source = res
                    .getString(R.string.config_permission_partner_source);
            String prechecked = res
                    .getString(R.string.config_permission_prechecked);

            JSONObject permissionJson = new JSONObject()
                    .put("permission_number", permissionNumber)
                    .put("result", result).put("pre-checked", prechecked)
                    .put("page_number", pageNumber)
                    .put("page_question_status_number",
                            pageQuestionStatusNumber).put("source", source);

            JSONArray permissions = new JSONArray().put(permissionJson);

            ret = permissions.toString();
        }

        return ret;
    }
}
