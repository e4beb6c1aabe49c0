/*
 * Runnable that carries the two result URIs and, when run, passes them to onSuccess on the
 * callback stored in the creator's DraftSender.
 */
package agi.app.send;

import android.net.Uri;

class UploadResultTask implements Runnable {

    final ECardCreator creator;
    final Uri pickupUri;
    final Uri completeUri;

    UploadResultTask(ECardCreator creator, Uri pickupUri, Uri completeUri) {
        this.creator     = creator;
        this.pickupUri   = pickupUri;
        this.completeUri = completeUri;
    }

    @Override
    public void run() {
        // The callback is reached through the creator when the task runs, not when it is created.
        creator.sender.callback.onSuccess(pickupUri, completeUri);
    }
}
