/*
 * Runs the Facebook send screen: it loads the draft, shows its thumbnail, and wires two buttons to
 * a wall share and a Messenger share. A click picks a FacebookShareTarget, ensureLoggedIn logs in
 * if needed, and sendCard uploads the draft through a CardSenderFragment. onSendComplete then
 * hands the uploaded link to the target. The target's result returns through the CallbackManager
 * in onActivityResult and ShareResultAdapter, ending in completeSend, cancelSend or showSendError.
 * Because all these steps read shareTarget, a send must start from a button click.
 */
package agi.app.send.facebook;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import agi.app.cardbuilder.BaseRendererActivity;
import agi.app.content.DraftDecorator;
import agi.app.dialog.AlertDialogArgs;
import agi.app.dialog.AlertDialogDelegate;
import agi.app.dialog.AlertDialogFragment;
import agi.app.dialog.MessageDialogFragment;
import agi.app.send.CardSenderFragment;
import agi.app.send.CardSenderFragment.Error;
import agi.app.send.SendResultListener;
import app.contacts.ContactRecord;
import app.util.Logger2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.github.droidfu.widgets.WebImageView;
import com.google.inject.Inject;

import java.util.Arrays;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class SendFacebookActivity extends BaseRendererActivity
		implements AlertDialogDelegate, SendResultListener {
	
	private View myWallView;
	private View friendsWallView;
	
	/**
	 * Set by the click listeners before login and upload. sendCard, onSendComplete and the
	 * dialog callbacks all read it.
	 */
	FacebookShareTarget shareTarget;
	/**
	 * Facebook profile id captured in ensureLoggedIn; it stays null without a current profile, and
	 * sendCard then falls back to the self key string.
	 */
	private String profileId;
	
	/**
	 * Created in onCreate and passed to the share targets and the login manager; onActivityResult
	 * forwards every result to it so the SDK callbacks fire.
	 */
	CallbackManager callbackManager;
	
	@Inject private ActivityDelegate mActivityDelegate;
	@Inject protected AnalyticsReporter mReporter;
	
	/**
	 * Marked nullable, so bindDraftDecorator loads the thumbnail only when a view tagged
	 * send_thumb is present.
	 */
	@Nullable
	@InjectView(tag = "send_thumb")
	private WebImageView mThumbPreview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialised before the layout is set and before the CallbackManager is
		// created.
		FacebookSdk.sdkInitialize(getApplicationContext());
		setContentView(R.layout.send_facebook_view);
		
		callbackManager = CallbackManager.Factory.create();
		
		// Both button views must be found here, because bindDraftDecorator sets their click
		// listeners and setButtonsEnabled dereferences them.
		myWallView = findViewById(R.id.facebook_my_wall);
		friendsWallView = findViewById(R.id.facebook_friends_wall);
		
		super.loadDraft();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		mReporter.sendScreen(Screen.Facebook);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Dismisses any MessageDialogFragment left over from sendCard whenever the screen resumes.
		MessageDialogFragment.dismissLater(getSupportFragmentManager());
	}

	@Override
	protected void bindDraftDecorator(DraftDecorator draft) {
		draftDecorator = draft;
		
		if (mThumbPreview != null) {
			mThumbPreview.setImageUrl(draft.getThumb());
			mThumbPreview.loadImage();
		}
		
		// Listeners are attached only once a draft is bound, so no send can start before
		// draftDecorator is set.
		myWallView.setOnClickListener(new ShareDialogClickListener(this));
		// findViewById on a view first matches the view itself, so this listener lands on
		// friendsWallView.
		friendsWallView.findViewById(R.id.facebook_friends_wall)
				.setOnClickListener(new MessengerClickListener(this));
	}

	/**
	 * Enabled and clickable are set together on both buttons, so a second share can't start
	 * mid-send; onActivityResult and showSendError turn them back on.
	 */
	public void setButtonsEnabled(boolean areEnabled) {
		myWallView.setEnabled(areEnabled);
		myWallView.setClickable(areEnabled);
		friendsWallView.setEnabled(areEnabled);
		friendsWallView.setClickable(areEnabled);
	}
	
	/**
	 * Reads the profile id for sendCard, then sends at once if the current access token exists and
	 * has not expired. Otherwise it registers a LoginCallback and starts login with only
	 * public_profile, and a successful login calls sendCard.
	 */
	final void ensureLoggedIn() {
		final Profile currentProfile = Profile.getCurrentProfile();
		if (currentProfile != null) {
			profileId = currentProfile.getId(); 
		}

		final AccessToken accessToken = AccessToken.getCurrentAccessToken();

		if ((accessToken == null) || accessToken.isExpired()) {
			LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback(this));
			LoginManager.getInstance().logInWithReadPermissions(this,
					Arrays.asList(new String[] { "public_profile" }));
		} else {
			sendCard();
		}
	}

	/**
	 * Shows the MessageDialogFragment, builds sender and recipient records from the facebook key,
	 * and posts the draft through a new CardSenderFragment; the upload result arrives in
	 * onSendComplete or onSendError. shareTarget must already be set because resolveKey picks the
	 * recipient: a wall share keeps the sender key, and a Messenger share uses the private message
	 * key.
	 */
	final void sendCard() {
		MessageDialogFragment.showIfAbsent(getSupportFragmentManager());

		final ContactRecord from = new ContactRecord();
		// Example: with no current profile, profileId is null and the sender key becomes the
		// facebook_send_key_self string.
		from.facebook = TextUtils.isEmpty(profileId) ? getString(R.string.facebook_send_key_self) : profileId;
		
		final ContactRecord to = new ContactRecord();
		to.facebook = shareTarget.resolveKey(from.facebook);
		
		// An existing sender fragment found by tag is replaced, so repeat sends do not add a second
		// one and always use the current sender and recipient records.
		CardSenderFragment senderFragment = (CardSenderFragment) getSupportFragmentManager().findFragmentByTag(
				"agi.app.send.CardSenderFragment");
		
		if (senderFragment != null) {
			getSupportFragmentManager().beginTransaction().remove(senderFragment).commit();
		}
		senderFragment = CardSenderFragment.newInstance(
				"facebook",
				from, to);
		getSupportFragmentManager().beginTransaction().add(senderFragment, "agi.app.send.CardSenderFragment").commit();
		// postDraft is called right after commit, which only schedules the add rather than running
		// it at once.
		senderFragment.postDraft(draftDecorator.getDraftId());
	}

	@Override
	public void onSendComplete(Uri uri, Uri thumbUri) {
		SvgUtil svgUtil = new SvgUtil()
				.setUrl(uri.toString())
				.setImageUrl(draftDecorator.getThumb());
		
		FacebookContent fbContent = svgUtil.build();
		ShareResultListener listener = new ShareResultAdapter(this);
		
		shareTarget.share(fbContent, listener);
	}
	
	@Override
	public void onSendError(Error error) {
		// The error may arrive off the UI thread, so the button and dialog work is posted to the
		// UI thread.
		runOnUiThread(new SendErrorRunnable(this, error));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    callbackManager.onActivityResult(requestCode, resultCode, data);
		MessageDialogFragment.dismissLater(getSupportFragmentManager());
		setButtonsEnabled(true);
	}
	
	/**
	 * Marks the upload a success on the tagged CardSenderFragment, opens the send confirmation
	 * screen with CLEAR_TOP, sets RESULT_OK and finishes. It needs the fragment that sendCard
	 * added, since there is no null check.
	 */
	final void completeSend() {
		Logger2.info("Completing send");
		((CardSenderFragment) getSupportFragmentManager().findFragmentByTag("agi.app.send.CardSenderFragment")).onUploadSuccess(draftDecorator);
		Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(Action.VIEW_SEND_CONFIRMATION));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mActivityDelegate.startActivity(this, intent);
		setResult(Activity.RESULT_OK, new Intent());
		mActivityDelegate.finish(this);
	}
	
	/**
	 * Reports an upload failure on the sender fragment when one exists. The activity stays open,
	 * and onActivityResult re-enables the buttons right after this runs.
	 */
	final void cancelSend() {
		Logger2.info("Cancelling send");
		CardSenderFragment f = ((CardSenderFragment) getSupportFragmentManager().findFragmentByTag("agi.app.send.CardSenderFragment"));
		if (f != null) {
			f.onUploadFailure(draftDecorator);
		}
	}
	
	/** AlertDialogDelegate **/

	@Override
	public void onNeutralClick(int dialogId) {
		MessageDialogFragment.dismissLater(getSupportFragmentManager());
		shareTarget.onNeutralClick(dialogId);
	}

	@Override
	public void onPositiveClick(int dialogId) {
		MessageDialogFragment.dismissLater(getSupportFragmentManager());
		shareTarget.onPositiveClick(dialogId);
	}

	@Override
	public void onNegativeClick(int dialogId) {
		MessageDialogFragment.dismissLater(getSupportFragmentManager());
		shareTarget.onNegativeClick(dialogId);
	}
	
	/**
	 * Re-enables the buttons, dismisses the message dialog and shows a generic error alert with
	 * dialog id 1.
	 */
	protected void showSendError() {
		setButtonsEnabled(true);
		MessageDialogFragment.dismissLater(getSupportFragmentManager());
		
		AlertDialogArgs dialogArgs = new AlertDialogArgs(1)
			.setTitle(getString(R.string.alert_dialog_title_error))
			.setMessage(getString(R.string.alert_dialog_msg_default_error));
		AlertDialogFragment.display(
				getSupportFragmentManager(), 
				dialogArgs);
	}

}
