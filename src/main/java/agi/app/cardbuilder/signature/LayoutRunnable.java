/*
 * Sizes and positions the activity's signature canvas inside its background view, shrinking it by
 * density-scaled margins and aligning its top with the background's top.
 */
package agi.app.cardbuilder.signature;

import android.widget.RelativeLayout;

class LayoutRunnable implements Runnable
{
	final SignatureActivity activity;

	LayoutRunnable(SignatureActivity activity)
	{
		this.activity = activity;
	}

	public void run()
	{
		// Density is truncated, so 1.5 becomes 1; at 2.0 the canvas is 44 px narrower and 36 px
		// shorter than the background.
		int dp = (int) activity.getResources().getDisplayMetrics().density;
		int widthMargin = 11 * dp;
		int heightMargin = 9 * dp;
		int right = 0;
		int bottom = -1 * widthMargin;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(activity.mBackground.getWidth() - (2 * widthMargin), activity.mBackground.getHeight() - (2 * heightMargin));
		params.addRule(RelativeLayout.ALIGN_TOP, activity.mBackground.getId());
		params.setMargins(widthMargin, heightMargin / 2, right, bottom);
		activity.signatureCanvas.setLayoutParams(params);
	}
}
