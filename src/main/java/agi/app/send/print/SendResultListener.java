/*
 * Handles the outcome of sending a draft from the envelope screen. On success it opens the
 * checkout web page for the returned pickup URI, and on failure it shows an error dialog. The
 * message dialog is dismissed in both paths.
 */
package agi.app.send.print;

import agi.app.AgiAppIntent;
import agi.app.dialog.MessageDialogFragment;
import agi.app.send.DraftSendListener;
import app.util.Logger2;

import android.content.Intent;
import android.net.Uri;

class SendResultListener implements DraftSendListener {
    final AddressEnvelopeActivity activity;

    SendResultListener(AddressEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Uri pickupUri, Uri completeUri) {
        // Both URIs must be non-null, because toString is called on each of them here.
        Logger2.debug(String.format("SUCCESS! pickupUri %s, completeUri %s ", pickupUri.toString(), completeUri.toString()));
        MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());

        Intent intent = activity.mUrlBuilder.buildIntent(pickupUri.toString(), AgiAppIntent.Action.VIEW_CHECKOUT_WEB_PAGE);
        // completeUri is passed as the cancel-send URL extra for the checkout page.
        intent.putExtra("agi.app.extras.cancel_send_url", completeUri);
        intent.putExtra("agi.app.extras.extras.web_view_title", "web_checkout_title");
        // addSendExtras returns the intent to use, so its result replaces the local reference.
        intent = activity.addSendExtras(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure() {
        MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());
        // Shows the activity's dialog with id 10007.
        activity.showDialog(10007);
    }
}
