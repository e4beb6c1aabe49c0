package agi.apiclient.content;

import android.content.Context;

/**
 * a Task that should run on a background thread that will
 * delete a Draft object that is no longer needed from
 * the APP's private internal storage.
 *
 */
class DeleteDraftFileTask implements Runnable
{
	final Draft draft;
	final Context context;
	
	DeleteDraftFileTask(final Draft draft, final Context context)
	{
		this.draft = draft;
		this.context = context;
	}

	@Override
	public void run()
	{
		// Uses the same file name that SaveDraftTask writes. The deleteFile result is ignored, so
		// a missing file is not an error.
		context.deleteFile(draft.customizationKey(draft.getDraftId()));
	}

}
