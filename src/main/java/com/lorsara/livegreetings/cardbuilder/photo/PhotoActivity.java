/*
 * Adds a fixed action bar title and a custom done action view to the base photo screen. Here the
 * inflater is injected rather than fetched from a system service. PhotoItemClickListener routes
 * taps on the action view back into onOptionsItemSelected. There, done calls saveAndFinish, home
 * goes through onBackPressed so it takes the same path as the back key, and other items reach the
 * base class.
 */
package com.lorsara.livegreetings.cardbuilder.photo;

import agi.app.widget.AGITextView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class PhotoActivity extends agi.app.cardbuilder.photo.PhotoActivity {

	@Inject
	private ActionBarHelper mActionBarHelper;

	@Inject
	private LayoutInflater mInflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(2131165302));
	}

	/**
	 * Inflates the menu and sets up the next action view
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(2131689474, menu);

		MenuItem item = menu.findItem(R.id.action_done);
		// Inflating with a null parent discards the layout root's layout attributes, so the params
		// are set explicitly on the next lines.
		AGITextView view = (AGITextView) mInflater.inflate(2130903085, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(lp);
		view.setText(2131165289);
		view.setCompoundDrawablesWithIntrinsicBounds(2130837582, 0, 0, 0);

		item.setActionView(view);

		item.getActionView().setOnClickListener(new PhotoItemClickListener(this, item));

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean status = false;

		switch (item.getItemId()) {
		case R.id.action_done:
			saveAndFinish();
			status = true;
			break;
		case android.R.id.home:
			onBackPressed();
			status = true;
			break;
		default:
			status = super.onOptionsItemSelected(item);
			break;
		}

		return status;
	}

}
