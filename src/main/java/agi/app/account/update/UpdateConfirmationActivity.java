/*
 * Routes the user on after an account update: the done view opens home and the more-changes view
 * opens account settings, each with the stack cleared above the target before this screen
 * finishes.
 */
package agi.app.account.update;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIActivity;
import agi.app.AgiAppIntent;
import agi.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import roboguice.inject.InjectView;

/**
 * Optional activity that displays after account update activity finishes.  The
 * activity is only used if the "config_update_confirmation_screen" resource is
 * true.
 *
 */
public class UpdateConfirmationActivity extends AGIActivity implements
		android.view.View.OnClickListener {

	@InjectView(tag = "done")
	protected View doneView;
	
	@InjectView(tag = "more_changes")
	protected View moreChangesView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tag-injected views come from this layout, so it must be set before listeners are
		// bound.
		setContentView(R.layout.account_update_confirmation);
		bindListeners();
	}

	@Override
	protected void onReporterAttached(AnalyticsReporter reporter) {
		reporter.sendScreen(Event.Screen.UpdateConfirmation);
	}
	
	protected void bindListeners() {
		doneView.setOnClickListener(this);
		moreChangesView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		Intent i = null;
		if (doneView.getId() == vId) {
			i = new Intent(AgiAppIntent
					.buildActionName(AgiAppIntent.Action.VIEW_HOME));
		}
		else  if (moreChangesView.getId() == vId){
			i = new Intent(AgiAppIntent
					.buildActionName(AgiAppIntent.Action.VIEW_ACCOUNT_SETTINGS));
		}
		// A click on any other view leaves the intent null and does nothing.
		if (i != null) {
			// CLEAR_TOP closes activities above an existing instance of the target in the task.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			UpdateConfirmationActivity.this.finish();
		}
	}
}
