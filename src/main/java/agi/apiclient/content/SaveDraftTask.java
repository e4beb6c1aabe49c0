package agi.apiclient.content;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Persists a Draft object to the App's Internal storage
 * in a background thread.
 *
 */
class SaveDraftTask implements Runnable
{
	final Draft draft;
	final Context context;
	boolean failed;
	
	SaveDraftTask(final Draft draft, final Context context)
	{		
		this.draft = draft;
		this.context = context;
		failed = false;
	}

	@Override
	public void run()
	{
		ObjectOutputStream out = null;
					
		try
		{			
			// Mode 0 is Context.MODE_PRIVATE, and any earlier file for this draft id is
			// overwritten.
			out = new ObjectOutputStream(context.openFileOutput(draft.customizationKey(draft.getDraftId()), 0));
			out.writeObject(draft.product);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			failed = true;
		}
		finally
		{					
			// Cleared in finally so that a later save can start even after a failure.
			draft.saving = false;

			// Copy the list of callbacks.
			ArrayList<ActionCallback> callbacks = new ArrayList<ActionCallback>(draft.pendingCallbacks);
			draft.pendingCallbacks.clear();

			try
			{
				if (out != null)
				{
					out.close();
					// Success callbacks run only after the write and close both succeed.
					if (!failed)
						for(ActionCallback listener : callbacks)
							listener.onSuccess();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
				failed = true;
			}
			
			// Notify the callbacks of the failure
			if (failed)
			{
				// Failure is reported to the same copied callbacks.
				for(ActionCallback listener : callbacks)
					listener.onFailure();	
			}			
		}		
		
	}

}
