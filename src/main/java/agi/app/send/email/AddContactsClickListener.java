package agi.app.send.email;

import android.view.View;

/**
 * The contacts button picks a recipient from the device's contacts.
 */
class AddContactsClickListener implements View.OnClickListener
{
	final SendEmailActivity activity;

	AddContactsClickListener(final SendEmailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View view)
	{
		activity.pickContact();
	}
}
