/*
 * Render-completion callback that clears the activity's finished flag and then removes the
 * activity's managed dialog with id 100.
 */
package agi.app.cardbuilder.signature;

import agi.app.cardbuilder.RenderListener;

class SignatureDialogCallback implements RenderListener
{
	final SignatureActivity activity;

	SignatureDialogCallback(SignatureActivity activity)
	{
		this.activity = activity;
	}

	public void onRenderComplete()
	{
		activity.finished = false;
		activity.removeDialog(100);
	}
}
