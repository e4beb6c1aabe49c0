package agi.apiclient.content;

import agi.apiclient.client.UriCallback;

import android.net.Uri;

/**
 * A No Op Uri Listener that just keeps track of the draft being used.
 * 
 *
 */
class NoOpDraftListener implements UriCallback
{
	/**
	 * Both callbacks do nothing. Only the draft reference is held.
	 */
	final Draft draft;
		
	NoOpDraftListener(Draft draft)
	{
		this.draft = draft;
	}
	
	@Override
	public void onUriOpened(Uri uri)
	{			
	}

	@Override
	public void onUriClosed(Uri uri)
	{
	}
}
