/*
 * Shares the card link publicly through the Facebook SDK's ShareDialog. If that dialog can't show
 * link content, an alert with id 1 offers to install the Facebook app, and a positive click with
 * id 1 opens its store page. The outcome reaches the caller through a ShareDialogCallback on the
 * shared CallbackManager. The sender key passes through unchanged as the recipient.
 */
package agi.app.send.facebook;

import agi.app.R;
import agi.app.dialog.AlertDialogArgs;
import agi.app.dialog.AlertDialogFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class ShareDialogTarget
		implements
		FacebookShareTarget {

	private final FragmentActivity activity;
	private final CallbackManager callbackManager;

	public ShareDialogTarget(FragmentActivity activity,
			CallbackManager callbackManager) {
		this.activity = activity;
		this.callbackManager = callbackManager;
	}

	@Override
	public boolean canShare() {
		return ShareDialog.canShow(ShareLinkContent.class);
	}

	@Override
	public void share(FacebookContent fbContent, ShareResultListener listener) {
		// If the dialog is unavailable at share time, only the install prompt shows and the
		// listener is never called.
		if (canShare()) {
			shareLink(fbContent, listener);
		} else {
			showInstallPrompt();
		}
	}

	private void shareLink(FacebookContent fbContent, ShareResultListener listener) {
		// The description is the share_text_everyone string, unlike the private text Messenger
		// uses; both URLs come from FacebookContent.
		ShareLinkContent shareContent = new ShareLinkContent.Builder()
				.setContentUrl(Uri.parse(fbContent.contentUrl))
				.setContentDescription(
						activity.getString(R.string.facebook_send_share_text_everyone))
				.setImageUrl(Uri.parse(fbContent.imageUrl))
				.build();

		ShareDialog shareDialog = new ShareDialog(activity);
		// The callback fires only when the activity forwards onActivityResult to this same
		// CallbackManager.
		shareDialog.registerCallback(
				callbackManager,
				new ShareDialogCallback(this, listener));
		shareDialog.show(shareContent);
	}

	@Override
	public void showInstallPrompt() {
		AlertDialogArgs dialogArgs = new AlertDialogArgs(1)
				.setTitle(activity.getString(R.string.agi_app_alert_dialog_title))
				.setMessage(activity.getString(R.string.facebook_error_dialog_no_app_installed))
				.setNegativeLabel(activity.getString(R.string.button_cancel))
				.setPositiveLabel(activity.getString(R.string.facebook_error_dialog_install));

		AlertDialogFragment.display(
				activity.getSupportFragmentManager(),
				dialogArgs);
	}

	@Override
	public String resolveKey(String key) {
		// A wall share targets the sender's own key, so the recipient equals the profile id or the
		// self key string.
		return key;
	}

	/** AlertDialogDelegate **/
	@Override
	public void onNeutralClick(int arg0) {
	}

	@Override
	public void onPositiveClick(int dialogId) {
		// Install prompt: open the Facebook app's store page
		if (dialogId == 1) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.facebook.katana"));
			// Catching the exception keeps the activity running; the click then has no visible
			// effect.
			try {
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No app on the device can open the store page.
			}
		}
	}

	@Override
	public void onNegativeClick(int arg0) {
	}

}
