/*
 * Describes Twitter as a send option: its name "twitter", options layout, and the intent action
 * that opens the Twitter send screen. Availability needs only the constructor flag and the Twitter
 * feature flag, with no user setting. Contacts supply no recipient, since both getters return an
 * empty string. The option always validates and requires an upload.
 */
package agi.app.send.twitter;

import agi.apiclient.content.Flag;
import agi.app.AGIBaseApplication;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.SendOption;
import agi.app.session.UploadNotifier;
import app.contacts.ContactRecord;

import android.content.Context;
import android.os.Bundle;

public class TwitterSendOption implements SendOption
{
	/**
	 * Defaults to true; only the boolean constructor can switch the option off.
	 */
	private boolean enabled = true;

	public TwitterSendOption()
	{
	}

	public TwitterSendOption(final boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.send_options_twitter;
	}

	@Override
	public AgiAppIntent.Action getIntentAction()
	{
		return AgiAppIntent.Action.VIEW_SEND_TWITTER;
	}

	@Override
	public boolean isSelectable()
	{
		return true;
	}

	@Override
	public boolean isAvailable(final Context context)
	{
		// Unlike the SMS option, no user setting is consulted here.
		return enabled && Flag.isEnabled(Flag.ECard.TWITTER);
	}

	@Override
	public String getName()
	{
		return "twitter";
	}

	@Override
	public String getRecipient(final ContactRecord contactRecord)
	{
		return "";
	}

	@Override
	public String getRecipientLabel(final ContactRecord contactRecord)
	{
		return "";
	}

	@Override
	public UploadNotifier getAppState(final Context context)
	{
		// Throws ClassCastException if the application context is not an AGIBaseApplication or its
		// primary object is not an UploadNotifier.
		return (UploadNotifier) ((AGIBaseApplication) context.getApplicationContext()).getPrimary();
	}

	@Override
	public boolean isValid(final Bundle formState)
	{
		return true;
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
