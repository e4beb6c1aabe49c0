/*
 * Describes email as a send option and also serves as the email recipient form's config. The
 * option is offered only when both its constructor flag and the email feature flag are on, and its
 * summary is the account's email. Each recipient is checked by EmailValidator, while isValid
 * accepts any bundle. Error codes are turned into user text by getErrorMessage.
 */
package agi.app.send.email;

import agi.apiclient.content.Account;
import agi.apiclient.content.Flag;
import agi.app.AGIBaseApplication;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.RecipientFormConfig;
import agi.app.send.SendOption;
import agi.app.session.UploadNotifier;
import app.contacts.ContactRecord;
import app.validator.TextValidator;

import android.content.Context;
import android.os.Bundle;

/**
 * Send option for email. It also configures the recipient form, where a contact's email address
 * serves as both the recipient and its label, and the sender is the signed-in account's email.
 */
public class EmailSendOptions implements SendOption, RecipientFormConfig
{
	/**
	 * Defaults to true; SendEmailActivity uses the no-argument constructor, so its form config
	 * keeps this value.
	 */
	private boolean enabled = true;

	public EmailSendOptions()
	{
	}

	public EmailSendOptions(final boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public TextValidator createValidator()
	{
		return new EmailValidator();
	}

	@Override
	public String getKey()
	{
		return "email";
	}

	@Override
	public String getName()
	{
		return "email";
	}

	@Override
	public String getSummary(final Context context, final Account account)
	{
		// A null account yields a null summary instead of failing.
		return account != null ? account.getEmail() : null;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.send_options_email;
	}

	@Override
	public AgiAppIntent.Action getIntentAction()
	{
		return AgiAppIntent.Action.VIEW_SEND_EMAIL;
	}

	@Override
	public boolean isSelectable()
	{
		return true;
	}

	@Override
	public boolean isAvailable(final Context context)
	{
		// Both conditions must hold: passing false to the constructor hides the option even while
		// the feature flag is on.
		return enabled && Flag.isEnabled(Flag.ECard.EMAIL);
	}

	@Override
	public String getRecipient(final ContactRecord contactRecord)
	{
		return contactRecord.email;
	}

	@Override
	public String getRecipientLabel(final ContactRecord contactRecord)
	{
		return contactRecord.email;
	}

	@Override
	public UploadNotifier getAppState(final Context context)
	{
		// The application's primary object is cast to UploadNotifier, so a primary of another type
		// throws ClassCastException here.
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
		// Each known code appends its string with no separator. For example, {1, 8} gives the
		// empty-input text followed directly by the invalid-input text. Unknown codes add nothing,
		// and an empty array returns "".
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
