package agi.app.send.email;

import agi.app.settings.PermissionsFragment;

import android.view.View;

/**
 * The contacts button picks a recipient from the device's contacts, once the contacts permission
 * step allows it.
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
		((PermissionsFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("agi.app.settings.PermissionsFragment")).onRequestClicked(view);
	}
}
