/*
 * Decides when to ask for an app rating and builds the prompt dialog. When a boolean resource
 * enables the feature, shouldPromptRating updates a persisted launch count and then asks
 * canShowDialog. canShowDialog requires that the dialog was never dismissed and that the count has
 * reached a threshold. That threshold is unratedThreshold until the shown flag is set and
 * ratedThreshold after. The button listeners use this object's activity and settings fields.
 */
package agi.app.rating;

import agi.app.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class RatingDialog {

    final Activity activity;
    final RatingSettings settings;
    private int unratedThreshold = 0;
    private int ratedThreshold = 0;

    public RatingDialog(Activity context, RatingSettings settings,
	    int unratedThreshold, int ratedThreshold) {
	this.activity = context;
	this.settings = settings;
	this.unratedThreshold = unratedThreshold;
	this.ratedThreshold = ratedThreshold;
    }

    public RatingDialog(Activity context, int unratedThreshold,
	    int ratedThreshold) {
	this(context,
		new RatingSettings(context.getApplicationContext()),
		unratedThreshold, ratedThreshold);
    }

    public Dialog createDialog() {
	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	Dialog dialog = builder
		.setTitle(R.string.alert_dialog_title_ratings)
		.setMessage(R.string.alert_dialog_msg_ratings)
		.setPositiveButton(R.string.alert_dialog_ok_ratings,
			new RateClickListener(this))
		.setNeutralButton(R.string.alert_dialog_later_ratings,
			new LaterClickListener(this))
		.setNegativeButton(R.string.alert_dialog_cancel_ratings,
			new DismissClickListener(this)).create();
	return dialog;
    }

    public boolean canShowDialog() {
	return !settings.isDialogDismissed() && isThresholdReached();
    }

    public boolean shouldPromptRating() {
	boolean shouldShow = activity.getResources().getBoolean(
		R.bool.config_app_rater_enabled);

	if (shouldShow) {
	    // The count is updated before the check, so the launch that reaches the threshold is the
	    // one that shows the prompt.
	    incrementLaunchCount();
	    shouldShow = canShowDialog();
	}
	return shouldShow;
    }

    /**
     * Example with unratedThreshold 3: stored counts 0, 1, 2 become 1, 2, 3, and at 3 the prompt
     * shows. The next launch finds 3 >= 3, so it resets the count to 0 and sets the shown flag
     * instead of incrementing, and ratedThreshold applies from then on.
     */
    void incrementLaunchCount() {
	if (isThresholdReached()) {
	    markRated();
	} else {
	    int totalSent = settings.getTotalSent();
	    settings.setTotalSent(totalSent + 1);
	}
    }

    boolean isThresholdReached() {
	int requiredLaunchCount = settings.isDialogShown()
		? ratedThreshold
		: unratedThreshold;
	// A count equal to the threshold qualifies, so a threshold of 0 is always reached.
	return (settings.getTotalSent() >= requiredLaunchCount);
    }

    final void markRated() {
	settings.setTotalSent(0);
	settings.setDialogShown(true);
    }
}
