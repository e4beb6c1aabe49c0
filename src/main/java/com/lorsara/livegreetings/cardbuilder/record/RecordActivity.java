/*
 * Restyles the base recording screen. It sets a fixed title and starts a rotation animation on the
 * microphone view the first time the screen resumes. It also overrides five control-state hooks
 * (idle, recording, stopped, playing, paused), so each state shows its own set of buttons and
 * prompt text. The done item is replaced by a custom action view whose taps reach
 * onOptionsItemSelected through RecordItemClickListener. Back presses, home and any non-done menu
 * item all go to onBackClicked, while returnRecording finishes the screen by going around that
 * override.
 */
package com.lorsara.livegreetings.cardbuilder.record;

import agi.app.widget.AGITextView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class RecordActivity extends agi.app.cardbuilder.record.RecordActivity {

	@Inject
	private ActionBarHelper mActionBarHelper;

	/**
	 * Guards onResume so the microphone animation starts once per activity instance instead of on
	 * every resume.
	 */
	private boolean animationStarted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mActionBarHelper.applyWithTitle(getSupportActionBar(), getResources().getString(2131165587));
	}

	@Override
	public void onResume() {
		super.onResume();

		// onResume runs after onCreate and again on every return to the foreground; without the
		// flag the animation would be reloaded and restarted each time.
		if (animationStarted == false) {
			View micImageView = findViewById(R.id.mic);
			Animation rotation = AnimationUtils.loadAnimation(this, 2130968606);
			micImageView.startAnimation(rotation);
			animationStarted = true;
		}
	}

	@Override
	protected void showIdleControls() {
		findViewById(R.id.nub).setVisibility(View.VISIBLE);
		findViewById(R.id.play_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.record_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.try_again).setVisibility(View.INVISIBLE);
		findViewById(R.id.play_stop).setVisibility(View.INVISIBLE);
		findViewById(R.id.pause_stop).setVisibility(View.INVISIBLE);
		TextView textView = (TextView) findViewById(R.id.tap_and_hold);
		textView.setText(getResources().getString(2131165613));
		textView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void showRecordingControls() {
		findViewById(R.id.nub).setVisibility(View.INVISIBLE);
		findViewById(R.id.play_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.record_button).setVisibility(View.VISIBLE);
		findViewById(R.id.try_again).setVisibility(View.INVISIBLE);
		findViewById(R.id.play_stop).setVisibility(View.VISIBLE);
		findViewById(R.id.pause_stop).setVisibility(View.VISIBLE);
		findViewById(R.id.tap_and_hold).setVisibility(View.INVISIBLE);
	}

	@Override
	protected void showStoppedControls() {
		findViewById(R.id.nub).setVisibility(View.INVISIBLE);
		findViewById(R.id.play_button).setVisibility(View.VISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.record_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.try_again).setVisibility(View.VISIBLE);
		findViewById(R.id.play_stop).setVisibility(View.INVISIBLE);
		findViewById(R.id.pause_stop).setVisibility(View.INVISIBLE);
		((TextView) findViewById(R.id.tap_and_hold)).setText(getResources().getString(2131165614));
		findViewById(R.id.tap_and_hold).setVisibility(View.VISIBLE);
	}

	@Override
	protected void showPlayingControls() {
		findViewById(R.id.nub).setVisibility(View.INVISIBLE);
		findViewById(R.id.play_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.VISIBLE);
		findViewById(R.id.record_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.try_again).setVisibility(View.VISIBLE);
		findViewById(R.id.play_stop).setVisibility(View.VISIBLE);
		findViewById(R.id.pause_stop).setVisibility(View.VISIBLE);
		findViewById(R.id.tap_and_hold).setVisibility(View.INVISIBLE);
	}

	@Override
	protected void showPausedControls() {
		findViewById(R.id.nub).setVisibility(View.INVISIBLE);
		findViewById(R.id.play_button).setVisibility(View.VISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.record_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.try_again).setVisibility(View.VISIBLE);
		findViewById(R.id.play_stop).setVisibility(View.VISIBLE);
		findViewById(R.id.pause_stop).setVisibility(View.VISIBLE);
		findViewById(R.id.tap_and_hold).setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fetched each time the menu is built instead of being kept in a field.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(2131689474, menu);

		MenuItem item = menu.findItem(R.id.action_done);
		// A null parent drops the layout root's layout attributes, so width and height are set
		// explicitly below.
		AGITextView view = (AGITextView) inflater.inflate(2130903085, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(lp);
		view.setText(2131165289);
		view.setCompoundDrawablesWithIntrinsicBounds(2130837582, 0, 0, 0);

		item.setActionView(view);

		item.getActionView().setOnClickListener(new RecordItemClickListener(this, item));

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Only the done item is told apart; home and every other item fall to onBackClicked, and
		// the method returns true for all of them.
		if (item.getItemId() == R.id.action_done) {
			// Proceed with clicking done button
			onDoneClicked();
		} else {
			onBackClicked();
		}

		return true;
	}

	@Override
	public void returnRecording() {

		// The base handling of the recording runs first. Then super.onBackPressed is called
		// instead of this class's onBackPressed, because the override would send the press to
		// onBackClicked rather than closing the screen.
		super.returnRecording();

		// finish activity
		super.onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// The back key goes to onBackClicked instead of closing at once; returnRecording is the
		// path that closes the screen through the superclass.
		onBackClicked();
	}

	public void tryAgainClick(View view) {
		// The player is released before the idle controls are shown, which returns the screen to
		// its starting layout.
		releasePlayer();
		showIdleControls();
	}

}
