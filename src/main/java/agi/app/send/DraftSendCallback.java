/*
 * Handles the outcome of posting a draft: success forwards both URIs to the fragment's status
 * listener and keeps the complete URI as the attachment, while failure reports SEND_FAILED.
 */
package agi.app.send;

import app.util.Logger2;

import android.net.Uri;

class DraftSendCallback implements DraftSendListener {

    final CardSenderFragment fragment;

    DraftSendCallback(CardSenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Uri pickupUri, Uri completeUri) {
        // Both URIs have toString called on them, so each must be non-null here.
        Logger2.debug(String.format("Draft post successful: pickup pickupUri %s, confirmation completeUri %s ", pickupUri.toString(), completeUri.toString()));
        fragment.statusListener.onSendComplete(pickupUri, completeUri);

        // These fields are set after the status listener returns, so during that call
        // pendingUpload and attachmentUri still hold their earlier values.
        fragment.pendingUpload = false;
        // UploadSuccessTask and UploadFailureTask later hand this URI to the draft decorator.
        fragment.attachmentUri = completeUri;
    }

    @Override
    public void onFailure() {
        Logger2.error("Draft post failed.");
        fragment.reportError(CardSenderFragment.Error.SEND_FAILED);
    }
}
