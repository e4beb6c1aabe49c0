/*
 * Extends the library's text message send activity with a titled action bar. Pressing the up
 * button reports a back navigation event, hides the keyboard and finishes through the transition
 * delegate.
 */
package com.lorsara.livegreetings.send;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;

import android.os.Bundle;
import android.view.MenuItem;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.TransitionActivityDelegate;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class SendSmsActivity extends agi.app.send.sms.SendSmsActivity {

	@Inject private ActionBarHelper mActionBarHelper;
	@Inject private TransitionActivityDelegate mActivityDelegate;
	@Inject private AnalyticsReporter mReporter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.title_send_sms));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
				// The keyboard is dismissed before the activity finishes, while the screen is
				// still in front.
				hideKeyboard();
				mActivityDelegate.finish(this);
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
