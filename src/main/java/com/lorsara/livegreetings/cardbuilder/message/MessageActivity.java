/*
 * Customizes the base message screen the same way as the message-entry screen. onCreate sets a
 * fixed action bar title, and onCreateOptionsMenu swaps the done item for an inflated text view
 * with a leading icon. MessageItemClickListener sends taps on that view back into
 * onOptionsItemSelected. There, the done item advances through onClickNextButton, home asks to
 * confirm exit, and other items fall through to the base class.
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

public class MessageActivity extends agi.app.cardbuilder.message.MessageActivity {

	private LayoutInflater inflater;

	@Inject
	private ActionBarHelper mActionBarHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stored so that onCreateOptionsMenu, which the framework calls after onCreate, can
		// inflate the action view.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		getInitialMessage();
	}

	private void getInitialMessage() {
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(2131165820));
	}

	/**
	 * Inflates the menu and sets up the next action view
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(2131689474, menu);

		MenuItem item = menu.findItem(R.id.action_done);
		// A null parent means the layout root's own layout attributes are not applied, so width
		// and height are set on the following lines.
		AGITextView view = (AGITextView) inflater.inflate(2130903085, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(lp);
		view.setText(2131165289);
		// Only the left slot gets a drawable; the zeros clear the other three sides.
		view.setCompoundDrawablesWithIntrinsicBounds(2130837582, 0, 0, 0);

		item.setActionView(view);

		item.getActionView().setOnClickListener(new MessageItemClickListener(this, item));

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
			// next button
			onClickNextButton();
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
