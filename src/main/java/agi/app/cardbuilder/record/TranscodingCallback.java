/*
 * Once the draft is loaded, passes its audio path from AudioDrafts to the AudioResultListener
 * given to withTranscodedAudio; a null listener is skipped.
 */
package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;

class TranscodingCallback extends BaseDraftCallback
{
	final AddAudioFragment fragment;

	final AudioResultListener callback;

	TranscodingCallback(AddAudioFragment fragment, AudioResultListener callback)
	{
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public void onDraftReady(DraftDecorator decorator)
	{
		if (callback != null)
		{
			callback.onAudioRecorded(AudioDrafts.getAudioPath(decorator));
		}
	}
}
