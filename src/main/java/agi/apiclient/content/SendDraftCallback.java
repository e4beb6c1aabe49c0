/*
 * Sends a draft once it has been saved. On success it asks ServiceHelper to send the draft by its
 * id and report to the given ECardCallback; on failure it only logs, so that callback is never
 * called.
 */
package agi.apiclient.content;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.ECardCallback;

import android.content.Context;

import app.util.Logger2;

/**
 * provide an ActionCallback that attempts to send a Draft on success.
 *
 */
class SendDraftCallback implements ActionCallback
{
	final Draft draft;
	final Context context;
	final ECardCallback callback;

	SendDraftCallback(final Draft draft, final Context context, final ECardCallback callback)
	{
		this.draft = draft;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onSuccess()
	{
		ServiceHelper.getInstance(context).sendDraftWithCallback(draft.getDraftId(), callback);
	}

	@Override
	public void onFailure()
	{
		Logger2.error("Draft", "Could not save draft.");
	}

}
