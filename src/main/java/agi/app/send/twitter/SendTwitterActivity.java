/*
 * Twitter send screen that shows the card thumbnail and a send button. A tap disables the button
 * and calls postTweet. Once login is confirmed, onReadyToPost goes on to showPostResult. An error
 * dialog or onResume makes the button clickable again. Back returns to the send options screen
 * instead of the previous activity.
 */
package agi.app.send.twitter;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.github.droidfu.widgets.WebImageView;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class SendTwitterActivity extends TweetPosterActivity implements View.OnClickListener
{
	@Inject
	private ActivityDelegate mActivityDelegate;

	@Inject
	private AnalyticsReporter mReporter;

	/**
	 * Injected by tag and allowed to be missing from the layout, which is why initViews checks it
	 * for null.
	 */
	@InjectView(tag = "send_thumb")
	private WebImageView thumbnail;

	/**
	 * Set in initViews during onCreate; onClick, showErrorDialog and onResume all call it, so it
	 * must be assigned before any of them runs.
	 */
	private View sendButton;

	@Override
	public void onClick(final View view)
	{
		// Only the send button is handled; views are matched by id, not by reference.
		if (sendButton.getId() == view.getId())
		{
			// Stays unclickable until onResume or an error dialog, so repeated taps cannot start a
			// second post while login or posting runs.
			sendButton.setClickable(false);
			postTweet();
		}
	}

	@Override
	public void onCreate(final Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.send_twitter_view);
		initViews();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		mReporter.sendScreen(Event.Screen.Tweet);
	}

	@Override
	public void retryUpload()
	{
	}

	public void initViews()
	{
		sendButton = findViewById(R.id.send_tweet_button);
		sendButton.setOnClickListener(this);
		if (thumbnail != null)
		{
			thumbnail.setImageUrl(thumbnailPath);
			thumbnail.loadImage();
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event)
	{
		boolean consumed;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back builds a fresh send-options intent with the current send extras, and CLEAR_TOP
			// removes the activities stacked above that screen.
			final Intent intent = createSendIntent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_OPTIONS));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			addSendExtras(intent);
			mActivityDelegate.startActivity(this, intent);
			// Finishing here stops this screen from staying below the options screen; returning
			// true keeps the default back handling from also running.
			finish();
			consumed = true;
		}
		else
		{
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	@Override
	void showErrorDialog(final int messageId)
	{
		super.showErrorDialog(messageId);
		// The failed login or post may be tried again once the dialog is dismissed.
		sendButton.setClickable(true);
	}

	@Override
	protected void onReadyToPost()
	{
		// A confirmed login goes straight to showing the post progress; the tweet itself is sent
		// later from setImage.
		showPostResult();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		sendButton.setClickable(true);
	}
}
