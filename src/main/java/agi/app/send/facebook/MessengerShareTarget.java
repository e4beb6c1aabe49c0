/*
 * Shares the card link as a private Messenger message through the Facebook SDK's MessageDialog.
 * When Messenger can't show link content, an alert with dialog id 2 offers to install it, and a
 * positive click on that id opens the store page. Results reach the caller through a
 * MessengerShareCallback registered on the shared CallbackManager, which the activity feeds from
 * onActivityResult.
 */
package agi.app.send.facebook;

import agi.app.R;
import agi.app.dialog.AlertDialogArgs;
import agi.app.dialog.AlertDialogFragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;

public class MessengerShareTarget
		implements
		FacebookShareTarget {

	private final FragmentActivity activity;
	private final CallbackManager callbackManager;

	public MessengerShareTarget(FragmentActivity activity,
			CallbackManager callbackManager) {
		this.activity = activity;
		this.callbackManager = callbackManager;
	}

	@Override
	public boolean canShare() {
		return MessageDialog.canShow(ShareLinkContent.class);
	}

	@Override
	public void share(FacebookContent fbContent, ShareResultListener listener) {
		// Support is checked again at share time; if Messenger can't show the dialog, the listener
		// gets no call and only the install prompt appears.
		if (canShare()) {
			shareMessage(fbContent, listener);
		} else {
			showInstallPrompt();
		}
	}

	private void shareMessage(FacebookContent fbContent, ShareResultListener listener) {
		// Both URLs come from the uploaded card through FacebookContent; the description is the
		// private share text resource.
		ShareLinkContent shareContent = new ShareLinkContent.Builder()
				.setContentUrl(Uri.parse(fbContent.contentUrl))
				.setContentDescription(
						activity.getString(R.string.facebook_send_share_text))
				.setImageUrl(Uri.parse(fbContent.imageUrl))
				.build();

		MessageDialog messengerDialog = new MessageDialog(activity);
		// Registering on the activity's CallbackManager is what routes the dialog result,
		// delivered through onActivityResult, to the callback.
		messengerDialog.registerCallback(
				callbackManager,
				new MessengerShareCallback(this, listener));
		messengerDialog.show(shareContent);
	}

	@Override
	public void showInstallPrompt() {
		// Id 2 is the value onPositiveClick checks before opening the Messenger store page.
		AlertDialogArgs dialogArgs = new AlertDialogArgs(2)
				.setTitle(activity.getString(R.string.agi_app_alert_dialog_title))
				.setMessage(
						activity.getString(R.string.facebook_error_dialog_no_messenger_app_installed))
				.setNegativeLabel(activity.getString(R.string.button_cancel))
				.setPositiveLabel(activity.getString(R.string.facebook_error_dialog_install));

		AlertDialogFragment.display(
				activity.getSupportFragmentManager(),
				dialogArgs);
	}

	@Override
	public String resolveKey(String key) {
		// The incoming key is ignored, so a Messenger send always uses the private message key
		// string as the recipient.
		return activity.getString(R.string.facebook_send_key_private_message);
	}

	/** AlertDialogDelegate **/
	@Override
	public void onNeutralClick(int arg0) {
	}

	@Override
	public void onPositiveClick(int dialogId) {
		// Install prompt: open the Messenger app's store page
		if (dialogId == 2) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.facebook.orca"));
			activity.startActivity(intent);
		}
	}

	@Override
	public void onNegativeClick(int arg0) {
	}

}
