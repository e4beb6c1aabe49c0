/*
 * Extends the library's email send activity with a titled action bar and hides the inherited
 * delivery date line. The up button sends a back navigation event, hides the keyboard and finishes
 * through the injected ActivityDelegate; other menu items go to the base class.
 */
package com.lorsara.livegreetings.send;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.ActivityDelegate;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class SendEmailActivity extends agi.app.send.email.SendEmailActivity {

	@Inject private ActionBarHelper mActionBarHelper;
    @Inject ActivityDelegate mActivityDelegate;
	@Inject private AnalyticsReporter mReporter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.title_send_email));
		// The inherited field is used only after super.onCreate has run.
		deliveryDateLine.setVisibility(View.GONE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
				// The keyboard is hidden before the activity finishes so it is not left open on
				// leaving the screen.
				hideKeyboard();
				mActivityDelegate.finish(this);
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
