/*
 * Receives events from saving the draft and answers each by posting a Runnable to the sender's
 * activity UI thread. A redirect posts an UploadResultTask carrying both URIs to the stored
 * callback.
 */
package agi.app.send;

import agi.apiclient.client.ECardCallback;
import agi.apiclient.content.ECard;

import android.net.Uri;

class ECardCreator implements ECardCallback {

    final DraftSender sender;

    ECardCreator(DraftSender sender) {
        this.sender = sender;
    }

    @Override
    public void onECardLoaded(ECard ecard) {
        // No use for this
    }

    @Override
    public void onRedirect(Uri pickupUri, Uri completeUri) {
        // Both URIs travel inside the task, so onSuccess runs on the UI thread, where
        // DraftSendCallback updates the fragment's fields.
        sender.activity.runOnUiThread(new UploadResultTask(this, pickupUri, completeUri));
    }

    @Override
    public void onFinish() {
        sender.activity.runOnUiThread(new DraftSenderNoopTask(sender));
    }

    @Override
    public void onStart() {
        sender.activity.runOnUiThread(new MailboxItemCreator(sender));
    }
}
