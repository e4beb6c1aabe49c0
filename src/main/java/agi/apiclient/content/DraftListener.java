/*
 * Callback for a loaded Draft and for completion of the load.
 */
package agi.apiclient.content;

public interface DraftListener
{
	public void onDraftLoaded(Draft draft);

	public void onComplete();
}
