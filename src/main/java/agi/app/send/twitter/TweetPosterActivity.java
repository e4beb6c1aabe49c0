/*
 * Base activity that logs into Twitter and posts the saved card as a tweet. postTweet restores an
 * existing login through verifyLogin, or fetches an authorization URL whose screen returns a
 * verifier that is exchanged for an access token. Both paths end in onReadyToPost or
 * onPrepareUpload and then showPostResult. Separately, onDraftReady saves the draft with
 * PostProgressCallback, whose redirect calls setImage. setImage queues sendTweet on the UI thread,
 * and PostResultCallback then opens the confirmation or shows an error. The paused flag, kept by
 * onStart and onStop, stops setImage from posting while the activity is stopped.
 */
package agi.app.send.twitter;

import agi.apiclient.content.Draft;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.R;
import agi.app.apiclient.TaskListener;
import agi.app.dialog.MessageDialogFragment;
import agi.app.send.SendDraftActivity;
import agi.app.session.UploadNotifier;
import agi.twitter.TwitterManager;
import agi.twitter.auth.TwitterAuthorizationActivity;
import app.util.Logger2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import com.google.inject.Inject;

import org.json.JSONException;

import twitter4j.auth.RequestToken;

public abstract class TweetPosterActivity extends SendDraftActivity
{
	@Inject
	private ActivityDelegate mActivityDelegate;

	/**
	 * Built by sendTweet as the pickup-message string followed directly by the artwork URL.
	 */
	protected String tweetMessage;

	/**
	 * Nulled here only when authorization is cancelled, and that null is also pushed into
	 * TwitterManager.
	 */
	protected RequestToken requestToken;

	/**
	 * True from onStop until the next onStart; setImage ignores images that arrive in that window.
	 */
	protected boolean paused;

	/**
	 * Holds the second URI passed to setImage, which PostProgressCallback supplies as the
	 * thumbnail path; openConfirmation uses it to reload the draft.
	 */
	protected Uri imageUri;

	/**
	 * String form of the first URI passed to setImage (the artwork path), which TweetSendRunnable
	 * hands to sendTweet.
	 */
	protected String imageUrl;

	/**
	 * An empty value means unset, and getTweetSource then returns "twitter:Undefined".
	 */
	String tweetSource = "";

	/**
	 * The draft saved for this tweet; its send is confirmed once the status is posted.
	 */
	Draft savedDraft;

	protected void postTweet()
	{
		// TwitterManager is initialised with this activity on every attempt, before the login
		// state is checked.
		TwitterManager.init(this);
		if (TwitterManager.isLoggedIn())
		{
			verifyLogin();
		}
		else
		{
			startLogin();
		}
	}

	protected void verifyLogin()
	{
		// A stored login that cannot be restored is reported as a login error rather than starting
		// a new authorization.
		if (TwitterManager.restoreAccessToken())
		{
			onReadyToPost();
		}
		else
		{
			showErrorDialog(R.string.twitter_login_error_message);
		}
	}

	protected void startLogin()
	{
		// The URL arrives in TokenRequestCallback, which passes it to openAuthorization.
		TwitterManager.fetchAuthUrl(createRequestTokenCallback());
	}

	final void openAuthorization(final String authorizationPath)
	{
		if (authorizationPath != null)
		{
			final Intent intent = new Intent(TweetPosterActivity.this, TwitterAuthorizationActivity.class);
			intent.putExtra("AUTH_URL", authorizationPath);
			// Request code 8 must match the check in onActivityResult, or the verifier is never
			// read.
			mActivityDelegate.startActivityForResult(this, intent, 8);
		}
		else
		{
			showErrorDialog(R.string.twitter_login_error_message);
		}
	}

	private TaskListener createRequestTokenCallback()
	{
		return new TokenRequestCallback(TweetPosterActivity.this);
	}

	private TaskListener createLoginResultCallback()
	{
		return new LoginResultCallback(this);
	}

	protected void openConfirmation()
	{
		// The draft is reloaded only when both a saved draft and an image URI exist; the
		// confirmation screen opens either way.
		if (savedDraft != null && imageUri != null)
		{
			savedDraft.loadRemote(getApplicationContext(), imageUri);
		}
		final Intent intent = createSendIntent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION));
		addSendExtras(intent);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		// 8 is the request code of the Twitter authorization screen
		if (requestCode == 8)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				// The verifier returned by the authorization screen is exchanged for an access
				// token, and LoginResultCallback receives the Boolean outcome.
				final String stringExtra = data.getStringExtra("OAUTH_VERIFIER");
				TwitterManager.fetchAccessToken(
						stringExtra,
						createLoginResultCallback());
			}

			// Result codes other than OK and CANCELED are ignored.
			if (resultCode == Activity.RESULT_CANCELED)
			{
				// The request token is dropped both here and in TwitterManager before the failed
				// login is reported.
				requestToken = null;
				TwitterManager.setRequestToken(requestToken);
				showErrorDialog(R.string.twitter_login_error_message);
			}
		}
	}

	void showErrorDialog(final int messageId)
	{
		final Dialog dialog = new AlertDialog.Builder(this)
				.setMessage(messageId)
				.setCancelable(true)
				.setPositiveButton(R.string.agi_app_alert_dialog_ok, new DismissListener(this))
				.create();
		// A tap outside does not close the dialog, but back still can because it is cancelable.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	protected abstract void onReadyToPost();

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onStop()
	{
		// Set before the superclass call so that setImage stops posting as soon as stopping
		// begins.
		paused = true;
		super.onStop();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		paused = false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Any message dialog is dismissed through dismissLater on every configuration change.
		MessageDialogFragment.dismissLater(getSupportFragmentManager());
	}

	@Override
	protected void onUploadFinished(final Uri artworkPath, final Uri thumbPath)
	{
	}

	@Override
	protected void onSendFailed()
	{
	}

	@Override
	protected void onPrepareUpload()
	{
		showPostResult();
	}

	protected void showPostResult()
	{
		// The upload is flagged as in progress, and the dialog is shown only if the activity is
		// not already finishing.
		setUploadInProgress(true);
		if (!isFinishing())
		{
			MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
		}

		// If the upload has already finished, its result is reported at once; otherwise the method
		// returns with the dialog showing.
		final UploadNotifier notifier = (UploadNotifier) ((ContentSource) getApplication()).getPrimary();
		if (notifier != null && notifier.isFinished())
		{
			if (notifier.isFailed())
			{
				onUploadBroadcastError();
			}
			else
			{
				onUploadBroadcastComplete();
			}
		}
	}

	final void setImage(final Uri imageUrl, final Uri imageUri)
	{
		if (!paused)
		{
			this.imageUri = imageUri;
			// Throws NullPointerException if the first URI is null; the fields are written before
			// the runnable reads imageUrl.
			this.imageUrl = imageUrl.toString();
			runOnUiThread(new TweetSendRunnable(TweetPosterActivity.this));
		}
	}

	final void sendTweet(final String imageUrl)
	{
		// No separator is inserted, so the URL follows the pickup text directly.
		tweetMessage = getApplicationContext().getResources().getString(R.string.send_tweet_pickup_message) + imageUrl;
		TwitterManager.postStatus(tweetMessage, createPostCallback());
	}

	private TaskListener createPostCallback()
	{
		return new PostResultCallback(this);
	}

	protected String getTweetSource()
	{
		// An unset source yields buildSource("Undefined"), that is "twitter:Undefined".
		if (tweetSource.equals(""))
		{
			return buildSource("Undefined");
		}
		return tweetSource;
	}

	protected String getTweetText()
	{
		// The tweet text written into the draft is the same string as its source.
		return getTweetSource();
	}

	protected String buildSource(final String type)
	{
		return "twitter:" + type;
	}

	@Override
	protected void onDraftReady(final Draft draft)
	{
		try
		{
			// Sender and sole recipient both carry the tweet source string; clearRecipients
			// ensures the draft ends up with exactly one recipient.
			draft.setSender("", getTweetSource());
			draft.clearRecipients();
			draft.addRecipient("", getTweetText());
			// Stored before saving, so openConfirmation can reload it once the post succeeds.
			savedDraft = draft;
			draft.saveAndNotify(getBaseContext(), new PostProgressCallback(TweetPosterActivity.this));
		}
		catch (JSONException e)
		{
			// On a JSONException the draft is neither stored nor saved, and the error is only
			// logged.
			Logger2.error("TweetPosterActivity", e.getMessage());
		}
	}

}
