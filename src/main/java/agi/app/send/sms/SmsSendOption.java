/*
 * Describes SMS as a send option: its key and name "sms", its options layout, the intent action
 * that opens the SMS send screen, and a recipient form that reads each contact's phone number.
 * Availability needs the user's SMS setting, the constructor flag and the SMS feature flag
 * together. Validation goes through SmsValidator, and error codes from the form are turned into
 * localized messages by getErrorMessage.
 */
package agi.app.send.sms;

import agi.apiclient.content.Account;
import agi.apiclient.content.Flag;
import agi.app.AGIBaseApplication;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.RecipientFormConfig;
import agi.app.send.SendOption;
import agi.app.session.UploadNotifier;
import agi.app.settings.SmsSettings;
import app.contacts.ContactRecord;
import app.validator.TextValidator;

import android.content.Context;
import android.os.Bundle;

public class SmsSendOption implements SendOption, RecipientFormConfig
{
	/**
	 * Defaults to true, and the no-argument constructor leaves it so; only the boolean constructor
	 * can switch the option off.
	 */
	private boolean enabled = true;

	public SmsSendOption()
	{
	}

	public SmsSendOption(final boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public TextValidator createValidator()
	{
		return new SmsValidator(this);
	}

	@Override
	public String getKey()
	{
		return "sms";
	}

	@Override
	public String getName()
	{
		return "sms";
	}

	@Override
	public String getSummary(final Context context, final Account account)
	{
		return null;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.send_options_sms;
	}

	@Override
	public AgiAppIntent.Action getIntentAction()
	{
		return AgiAppIntent.Action.VIEW_SEND_SMS;
	}

	@Override
	public boolean isSelectable()
	{
		return true;
	}

	@Override
	public boolean isAvailable(final Context context)
	{
		final SmsSettings settings = new SmsSettings(context);
		// All three must hold; SmsSettings is built again from the given context on each call, so
		// a changed setting takes effect on the next check.
		return settings.isSmsEnabled() && enabled && Flag.isEnabled(Flag.ECard.SMS);
	}

	@Override
	public String getRecipient(final ContactRecord contactRecord)
	{
		// The recipient and its label are both the contact's phone field, so the form shows
		// exactly the number that will be used.
		return contactRecord.phone;
	}

	@Override
	public String getRecipientLabel(final ContactRecord contactRecord)
	{
		return contactRecord.phone;
	}

	@Override
	public UploadNotifier getAppState(final Context context)
	{
		// Throws ClassCastException if the application context is not an AGIBaseApplication or its
		// primary object is not an UploadNotifier.
		return (UploadNotifier) ((AGIBaseApplication) context.getApplicationContext()).getPrimary();
	}

	@Override
	public boolean isValid(final Bundle bundle)
	{
		return true;
	}

	@Override
	public String getErrorMessage(final Context context, final int[] errors)
	{
		final StringBuilder builder = new StringBuilder();
		// Messages are appended in array order with no separator; for example {1, 8} yields the
		// empty-input text followed by the invalid-input text, any other code is skipped, and an
		// empty array yields "".
		for (int error : errors)
		{
			switch (error)
			{
				// empty input
				case 1:
					builder.append(context.getString(R.string.form_error_empty));
					break;
				// invalid input
				case 8:
					builder.append(context.getString(R.string.form_error_invalid));
			}
		}
		return builder.toString();
	}

	@Override
	public int getPriority()
	{
		return -1;
	}

	@Override
	public boolean requiresUpload()
	{
		return true;
	}

	@Override
	public int getErrorResourceId()
	{
		return -1;
	}
}
