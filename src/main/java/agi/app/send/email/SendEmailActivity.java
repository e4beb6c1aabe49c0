/*
 * Collects email recipients and hands them to the RecipientsFormActivity flow. The send button
 * hides the keyboard and calls onDone. Valid recipients lead to onRecipientsValid, which also
 * covers an upload that has already ended. onUploadFinished stores commitUri, starts the confirm
 * thread and opens the confirmation screen. The contacts button goes through the
 * PermissionsFragment added here under a fixed tag, which calls back onExecute to pick a contact.
 */
package agi.app.send.email;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.ImeActionBinder;
import agi.app.R;
import agi.app.dialog.MessageDialogFragment;
import agi.app.send.AddressFieldHelper;
import agi.app.send.RecipientFormConfig;
import agi.app.send.RecipientsFormActivity;
import agi.app.session.UploadNotifier;
import agi.app.settings.PermissionListener;
import agi.app.settings.PermissionsFragment;
import agi.app.settings.PermissionsFragment.Permission;
import app.contacts.ContactResolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.inject.Inject;

import java.util.ArrayList;

/**
 * Collects email recipients and waits for the upload. The saved draft names the recipients, so
 * the server mails the card; the send is then confirmed and the confirmation screen opens.
 */
public class SendEmailActivity extends RecipientsFormActivity implements PermissionListener
{
	protected View deliveryDateLine;

	private EditText recipientField;

	private AddressFieldHelper recipientController;

	@Inject private ActivityDelegate mActivityDelegate;

	@Inject private AnalyticsReporter mReporter;

	private RecipientFormConfig formState;

	/**
	 * Read by EmailSendConfirmRunnable on its own thread.
	 */
	Uri commitUri;

	@Override
	public void onCreate(final Bundle savedState)
	{
		super.onCreate(savedState);

		setContentView(R.layout.send_email_view);

		// Returned by getFormConfig, so the superclass validates and formats errors with this
		// email config.
		formState = new EmailSendOptions();

		recipientField = (EditText) findViewById(R.id.send_recipient_field);
		// The email-address variation asks the keyboard for an email layout.
		recipientField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		recipientController = new AddressFieldHelper(recipientField);
		new ImeActionBinder().setOnDoneAction(recipientField, this);

		deliveryDateLine = findViewById(R.id.delivery_date_line);
		findViewById(R.id.send_email_button).setOnClickListener(new SendEmailClickListener(this));
		findViewById(R.id.send_add_contacts).setOnClickListener(new AddContactsClickListener(this));

		// The contacts button asks for the contacts permission through this headless fragment first.
		if (savedState == null)
		{
			// AddContactsClickListener looks the fragment up by this same tag, so the two strings
			// must match. After recreation the fragment manager restores the fragment, and adding
			// it again would create a duplicate.
			getSupportFragmentManager().beginTransaction()
					.add(PermissionsFragment.newInstance(Permission.CONTACTS), "agi.app.settings.PermissionsFragment")
					.commit();
		}
	}

	@Override
	public void onEnable(final Permission permission) { }

	@Override
	public void onDisable(final Permission permission) { }

	@Override
	public void onExecute(final Permission permission)
	{
		// Called once the contacts permission allows it.
		pickContact();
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
	public void onRecipientsValid()
	{
		setUploadInProgress(true);
		MessageDialogFragment.showIfAbsent(getSupportFragmentManager());

		// An upload that finished before the recipients were valid is handled now.
		final UploadNotifier notifier = (UploadNotifier) ((ContentSource) getApplication()).getPrimary();

		// With no notifier, or an upload still running, nothing more happens here.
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
		// Missing input yields an empty list rather than null.
		if (resolver != null && candidate != null)
		{
			return resolver.getEmails(candidate, getContentResolver());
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
		return getString(R.string.send_email_dialog_title);
	}

	@Override
	protected String getNoContactMessage()
	{
		return getString(R.string.send_email_error_noemails);
	}

	@Override
	protected void onUploadFinished(final Uri pickupUri, final Uri completeUri)
	{
		// Must be assigned before the thread starts, because the runnable reads commitUri.
		commitUri = completeUri;
		// The send is confirmed off the UI thread while the confirmation screen opens.
		new Thread(new EmailSendConfirmRunnable(this)).start();

		final Intent intent = createSendIntent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION));
		mActivityDelegate.startActivity(this, intent);
		// Finishing keeps Back on the confirmation screen from returning to this form.
		finish();
	}

	@Override
	protected void onSendFailed()
	{
		// The dialog shown in onRecipientsValid is dismissed before the failure dialog appears.
		MessageDialogFragment.dismissLater(getSupportFragmentManager());
		showDialog(10007);
	}

	@Override
	public void retryUpload() { }

	protected void hideKeyboard()
	{
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// Flag 0 hides the keyboard with no extra conditions; this runs before onDone when the
		// send button is clicked.
		imm.hideSoftInputFromWindow(recipientField.getWindowToken(), 0);
	}
}
