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

/**
 * Send option for Facebook. Its enabled state combines the constructor value with a remote flag.
 */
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
	public Action getAction() {
		return Action.VIEW_FACEBOOK_OPTIONS;
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	public boolean isEnabled(Context context) {
		// A flag that is set but disabled blocks Facebook whatever the constructor value was. An
		// unset flag leaves the value as given.
		return isFacebookBlocked() ? false : enabled;
	}

	boolean isFacebookBlocked() {
		return Flag.isFlagSet(ECard.FACEBOOK) && 
				!Flag.isEnabled(ECard.FACEBOOK);
	}
	
	@Override
	public int getRequestCode() {
		return -1;
	}

	@Override
	public String getTargetName() {
		return "facebook";
	}

	@Override
	public String getAddress(ContactRecord record) {
		// Both the address and the display name are the record's Facebook key.
		return record.facebook;
	}

	@Override
	public String getDisplayName(ContactRecord record) {
		return record.facebook;
	}

	@Override
	public UploadNotifier getUploadNotifier(Context context) {
		// The application must be an AGIBaseApplication, or this cast throws ClassCastException.
		return (UploadNotifier) ((AGIBaseApplication) context
				.getApplicationContext()).getNotifier();
	}
	
	@Override
	public boolean isValid(Bundle args) {
		return true;
	}
}
