/*
 * Describes the Facebook entry among the app's send options. It supplies the layout and intent
 * action for that entry, and takes both the recipient and its label from the contact's facebook
 * field. Availability comes from the constructor flag unless a content flag blocks Facebook.
 * Upload state comes from the application's primary object, cast to UploadNotifier.
 */
package agi.app.send.facebook;

import agi.apiclient.content.Flag;
import agi.apiclient.content.Flag.ECard;
import agi.app.AGIBaseApplication;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import agi.app.send.SendOption;
import agi.app.session.UploadNotifier;
import app.contacts.ContactRecord;

import android.content.Context;
import android.os.Bundle;

public class FacebookSendOptions implements SendOption {
	private boolean enabled = true;
	
	public FacebookSendOptions() {
	}
	
	public FacebookSendOptions(boolean enabled) {
		this.enabled = enabled;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.send_options_facebook;
	}

	@Override
	public Action getIntentAction() {
		return Action.VIEW_FACEBOOK_OPTIONS;
	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	@Override
	public boolean isAvailable(Context context) {
		// A block wins over the constructor value, so a blocked Facebook returns false even when
		// enabled is true.
		return isFacebookBlocked() ? false : enabled;
	}

	boolean isFacebookBlocked() {
		// Facebook counts as blocked only when the FACEBOOK flag is set and is not enabled; an
		// unset flag leaves the answer to enabled.
		return Flag.isFlagSet(ECard.FACEBOOK) && 
				!Flag.isEnabled(ECard.FACEBOOK);
	}
	
	@Override
	public int getPriority() {
		return -1;
	}

	@Override
	public String getName() {
		return "facebook";
	}

	@Override
	public String getRecipient(ContactRecord record) {
		return record.facebook;
	}

	@Override
	public String getRecipientLabel(ContactRecord record) {
		return record.facebook;
	}

	@Override
	public UploadNotifier getAppState(Context context) {
		return (UploadNotifier) ((AGIBaseApplication) context
				.getApplicationContext()).getPrimary();
	}
	
	@Override
	public boolean isValid(Bundle args) {
		return true;
	}

	@Override
	public boolean requiresUpload() {
		return true;
	}

	@Override
	public int getErrorResourceId() {
		return -1;
	}
}
