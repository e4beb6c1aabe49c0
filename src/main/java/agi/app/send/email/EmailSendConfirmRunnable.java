package agi.app.send.email;

/**
 * Confirms the send at the server's commit address, off the UI thread.
 */
class EmailSendConfirmRunnable implements Runnable
{
	final SendEmailActivity activity;

	EmailSendConfirmRunnable(final SendEmailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		if (activity.getDraft() != null)
		{
			activity.getDraft().loadRemote(activity.getBaseContext(), activity.commitUri);
		}
	}
}
