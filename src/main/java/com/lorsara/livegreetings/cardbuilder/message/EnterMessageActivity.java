/*
 * Customizes the base message-entry screen by setting a fixed action bar title on creation and
 * replacing the menu's done item with an inflated text view that has a label and a trailing icon.
 * A custom action view does not pass its taps through the menu, so EnterMessageItemClickListener
 * forwards them back into onOptionsItemSelected. Taps on the view and regular menu selections
 * therefore share one dispatch: done submits the message, home asks to confirm exit, and anything
 * else goes to the base class.
 */
package com.lorsara.livegreetings.cardbuilder.message;

import agi.app.widget.AGITextView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class EnterMessageActivity extends agi.app.cardbuilder.message.EnterMessageActivity {

	private LayoutInflater inflater;

	@Inject
	private ActionBarHelper mActionBarHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Kept in a field because onCreateOptionsMenu runs after onCreate and needs it to inflate
		// the action view.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		isPageOne();
	}

	private void isPageOne() {
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(2131165873));
	}

	/**
	 * Inflates the menu and sets up the done action view
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(2131689474, menu);

		MenuItem item = menu.findItem(R.id.action_done);
		// Inflating with a null parent drops the layout root's layout attributes, which is why the
		// next lines set layout params explicitly.
		AGITextView view = (AGITextView) inflater.inflate(2130903085, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(lp);
		view.setText(2131165290);
		// The zeros leave the left, top and bottom slots empty, so the icon appears only to the
		// right of the text.
		view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837589, 0);

		item.setActionView(view);

		item.getActionView().setOnClickListener(new EnterMessageItemClickListener(this, item));

		return true;
	}

	/**
	 * Checks items on the menu and calls the respective methods accordingly
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean status = false;

		switch (item.getItemId()) {
		case R.id.action_done:
			// done button
			submitMessage();
			status = true;
			break;
		case android.R.id.home:
			confirmExit();
			status = true;
			break;
		default:
			status = super.onOptionsItemSelected(item);
			break;
		}
		return status;
	}

}
