package com.lorsara.livegreetings.send;

import agi.analytics.Event;
import agi.app.ActivityDelegate;

import android.os.Bundle;
import android.view.MenuItem;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

/**
 * Extends the library's social send activity with a titled action bar. The up button sends a back
 * navigation event through the inherited mReporter field, which is not injected here, and finishes
 * through the injected ActivityDelegate; other menu items fall through to the base class.
 */
public class SendFacebookActivity extends agi.app.send.facebook.SendFacebookActivity {

	@Inject private ActionBarHelper mActionBarHelper;
    @Inject ActivityDelegate mActivityDelegate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.title_send_facebook));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
				mActivityDelegate.finish(this);
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
