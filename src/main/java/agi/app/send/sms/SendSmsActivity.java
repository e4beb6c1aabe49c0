/*
 * Screen for sending a draft's pickup link by SMS. A send click goes through SendSmsFragment's
 * permission request, and its onExecute callback reaches onSmsSendStart, which calls
 * onPrepareUpload. onUploadFinished builds the message from the pickup template and the uploaded
 * uri and hands it, with the add-contact fragment's numbers, to SendSmsFragment.sendSms. Success
 * starts a background loadRemote of the draft and opens the send confirmation screen. An error
 * starts a background sendRemote and shows dialog 10007.
 */
package agi.app.send.sms;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.R;
import agi.app.dialog.MessageDialogFragment;
import agi.app.send.AddContactFragment;
import agi.app.send.AddressFieldHelper;
import agi.app.send.RecipientFormConfig;
import agi.app.send.RecipientsFormActivity;
import agi.app.settings.SmsSettings;
import agi.app.session.UploadNotifier;
import app.contacts.ContactResolver;
import app.util.Logger2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.github.droidfu.widgets.WebImageView;
import com.google.inject.Inject;

import java.util.ArrayList;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class SendSmsActivity extends RecipientsFormActivity implements SmsSendListener
{
    private EditText recipientField;

    private AddressFieldHelper recipientController;

    @Inject private ActivityDelegate mActivityDelegate;

    @Inject
    private AnalyticsReporter mReporter;

    /**
     * Optional in the layout, hence the null check in onCreate.
     */
    @Nullable
    @InjectView(tag = "send_thumb")
    private WebImageView mThumbPreview;

    /**
     * Replaced by a fresh SmsSendOption in onCreate and onRestart, and returned by getFormConfig.
     */
    private RecipientFormConfig formState;

    /**
     * Read by SendSmsEditorActionListener, which clicks it for the keyboard's send action when it
     * is set.
     */
    TextView sendButton;

    /**
     * Set in onUploadFinished and read by both background runnables for their loadRemote and
     * sendRemote calls.
     */
    Uri draftUri;

    @Override
    public void onCreate(final Bundle savedState)
    {
        super.onCreate(savedState);

        setContentView(R.layout.send_sms_view);

        formState = new SmsSendOption();

        final View rootView = findViewById(R.id.sms_view_root);
        // Touching the root hides the keyboard; the listener returns false, so the touch is not
        // consumed.
        rootView.setOnTouchListener(new SendSmsTouchListener(this));

        recipientField = (EditText) findViewById(R.id.send_recipient_field);
        recipientField.setInputType(InputType.TYPE_CLASS_PHONE);

        recipientController = new AddressFieldHelper(recipientField);

        recipientField.setOnEditorActionListener(new SendSmsEditorActionListener(this));

        if (mThumbPreview != null) {
            mThumbPreview.setImageUrl(thumbnailPath);
            mThumbPreview.loadImage();
        }
    }

    @Override
    public void onRestart()
    {
        super.onRestart();

        formState = new SmsSendOption();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        mReporter.sendScreen(Event.Screen.NewMessage);
    }

    @Override
    public RecipientFormConfig getFormConfig()
    {
        return formState;
    }

    @Override
    protected Dialog onCreateDialog(final int id)
    {
        final Dialog dialog;

        switch (id)
        {
            // Built on the first showDialog(91919191) and kept by Activity until
            // CancelSendDialogListener removes it.
            case 91919191:
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setMessage(R.string.sms_generic_alert_message)
                       .setTitle(R.string.sms_generic_alert_title)
                       .setPositiveButton(R.string.sms_generic_alert_positive_text, new ConfirmSendDialogListener(this))
                       .setNegativeButton(R.string.sms_generic_alert_negative_text, new CancelSendDialogListener(this));

                dialog = builder.create();
                break;

            default:
                dialog = super.onCreateDialog(id);
                break;
        }

        return dialog;
    }

    @Override
    public void onRecipientsValid()
    {
        setUploadInProgress(true);
        MessageDialogFragment.showIfAbsent(getSupportFragmentManager());

        final UploadNotifier notifier = (UploadNotifier) ((ContentSource) getApplication()).getPrimary();

        // The upload may have finished before recipients were confirmed, so the primary notifier
        // is checked now and its error or completion handler is called directly. If the upload has
        // not finished, nothing more happens here.
        if (notifier != null && notifier.isFinished())
        {
            if (notifier.isFailed())
            {
                onUploadBroadcastError();
            }
            else
            {
                onUploadBroadcastComplete();
            }
        }
    }

    @Override
    protected ArrayList<String> extractRecipients(final ContactResolver resolver, final Uri candidate)
    {
        if (resolver != null && candidate != null)
        {
            return resolver.getPhones(candidate, getContentResolver());
        }
        return new ArrayList<String>();
    }

    @Override
    protected AddressFieldHelper getRecipientField()
    {
        return recipientController;
    }

    @Override
    protected String getDialogTitle()
    {
        return getString(R.string.send_sms_dialog_title);
    }

    @Override
    protected String getNoContactMessage()
    {
        return getString(R.string.send_sms_error_no_number);
    }

    @Override
    protected void onUploadFinished(final Uri uri, final Uri draft)
    {
        // The upload url has rr=y changed to rr=n before it is put into the pickup message.
        final String recipientId = buildRecipientId(stripRrParam(uri).toString());

        draftUri = draft;

        // The numbers come from the add-contact fragment in this layout, not from recipientField.
        final AddContactFragment frag = (AddContactFragment) getSupportFragmentManager().findFragmentById(R.id.add_contact_fragment);

        sendToRecipients(frag.getRecipientAddresses(), recipientId);
    }

    protected void sendToRecipients(final String[] phoneNumbers, final String recipientId)
    {
        final SendSmsFragment sendSmsFrag = (SendSmsFragment) getSupportFragmentManager().findFragmentById(R.id.send_sms_fragment);

        sendSmsFrag.sendSms(phoneNumbers, recipientId);
    }

    protected String buildRecipientId(final String url)
    {
        final String template = getString(R.string.send_sms_pickup_message);
        return formatMessage(template, url);
    }

    /**
     * Every %s is replaced with id by plain text replace, not String.format. For example, "Code
     * %s" with id "abc" gives "Code abc", and a template with no %s comes back unchanged.
     */
    String formatMessage(final String msg, final String id)
    {
        String formattedMsg = msg;

        if (msg.contains("%s"))
        {
            formattedMsg = msg.replace("%s", id);
        }
        return formattedMsg;
    }

    @Override
    protected void onSendFailed()
    {
        // Opens the send confirmation screen, as a successful send also does.
        loadRecipientsInBackground();
    }

    @Override
    public void retryUpload() { }

    /**
     * Plain substring replace over the whole uri text, so every "rr=y" becomes "rr=n". For
     * example, ?a=1&rr=y gives ?a=1&rr=n, and a uri without it is simply reparsed.
     */
    Uri stripRrParam(final Uri uri)
    {
        String siteUrl = uri.toString();

        if (siteUrl.contains("rr=y"))
        {
            siteUrl = siteUrl.replace("rr=y", "rr=n");
        }
        return Uri.parse(siteUrl);
    }

    final void saveSettings()
    {
        final SmsSettings settings = new SmsSettings(getApplicationContext());
        settings.disableSms();
    }

    final void openSendOptions()
    {
        // The intent carries the draft id and the thumbnail, and FLAG_ACTIVITY_REORDER_TO_FRONT
        // brings an existing send options activity forward instead of stacking a new one.
        final Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_OPTIONS));

        intent.putExtra("agi.app.extras.draft_id", getDraftId());
        intent.putExtra("agi.app.extras.thumb", thumbnailPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        processIntent(intent);

        // Open send options //
        mActivityDelegate.startActivity(this, intent);
        // finish removes this screen, so going back from send options does not return here.
        finish();
    }

    private void sendInBackground()
    {
        new Thread(new ContactAddRunnable(this)).start();
    }

    private void reportSendFailure()
    {
        new Thread(new ContactBroadcastRunnable(this)).start();
    }


    /**
     * Builds the send confirmation intent with createSendIntent, starts it and finishes this
     * activity.
     */
    protected void loadRecipientsInBackground()
    {
        final Intent intent = createSendIntent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION));

        processIntent(intent);
        mActivityDelegate.startActivity(this, intent);
        finish();
    }

    protected void hideKeyboard()
    {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The window token of recipientField identifies this activity's window, and flag 0
        // requests no special hiding behaviour.
        imm.hideSoftInputFromWindow(recipientField.getWindowToken(), 0);
    }

    @Override
    public void onSmsSendStart()
    {
        // Sending begins by preparing the upload; the SMS itself goes out later, from
        // onUploadFinished.
        onPrepareUpload();
    }

    @Override
    public void onSmsSendSuccess()
    {
        // The draft's loadRemote runs on its own thread while the confirmation screen opens and
        // this activity finishes.
        sendInBackground();
        loadRecipientsInBackground();
    }

    @Override
    public void onSmsSendError(final String messages)
    {
        Logger2.info(String.format("Sms failed %s ", messages));

        reportSendFailure();
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        // onCreateDialog does not build 10007 itself, so that id is passed to the base class.
        showDialog(10007);
    }
}
