package agi.app.cardbuilder.signature;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Loads the signature draft once the layout has given the canvas its size, then stops listening.
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final SignatureActivity activity;
	final ViewGroup root;

	GlobalLayoutListener(SignatureActivity activity, ViewGroup root)
	{
		this.activity = activity;
		this.root = root;
	}

	public void onGlobalLayout()
	{
		root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		activity.loadDraft();
	}
}
