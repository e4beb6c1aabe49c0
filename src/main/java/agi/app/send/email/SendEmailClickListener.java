package agi.app.send.email;

import android.view.View;

/**
 * The send button submits the form, as the keyboard's Send action does.
 */
class SendEmailClickListener implements View.OnClickListener
{
	final SendEmailActivity activity;

	SendEmailClickListener(final SendEmailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View view)
	{
		activity.hideKeyboard();
		activity.onDone();
	}
}
