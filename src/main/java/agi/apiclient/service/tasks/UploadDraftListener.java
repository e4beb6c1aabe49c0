/*
 * Callback for ImageUploadRunnable's draft save. Success finishes the image upload for all of that
 * runnable's image URIs, and failure reports a fixed message through the runnable's reportError,
 * which fails those same URIs.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.ActionCallback;

class UploadDraftListener implements ActionCallback {
    final ImageUploadRunnable owner;

    UploadDraftListener(ImageUploadRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        ServiceHelper.getInstance(owner.context).finishImageUpload(owner.toUris(owner.imagePaths));
    }

    @Override
    public void onFailure() {
        owner.reportError("Could not save draft.");
    }
}
