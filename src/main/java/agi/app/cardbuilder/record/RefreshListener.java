/*
 * Draft operation callback that calls AddAudioFragment.refreshView on success and on failure, so
 * the view is redrawn after either outcome.
 */
package agi.app.cardbuilder.record;

import agi.apiclient.content.ActionCallback;

class RefreshListener implements ActionCallback
{
	final AddAudioFragment fragment;

	RefreshListener(AddAudioFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onSuccess()
	{
		fragment.refreshView();
	}

	@Override
	public void onFailure()
	{
		fragment.refreshView();
	}
}
