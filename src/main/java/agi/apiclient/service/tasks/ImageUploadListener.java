/*
 * Bridges draft loading to image upload. When the draft loads, it runs an ImageUploadRunnable with
 * the owning task's image paths. An onComplete call instead fails the draft upload with a fixed
 * message.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;
import agi.apiclient.processor.ECardSendProcessor;

class ImageUploadListener implements DraftListener {

    final ECardSendProcessor processor;
    final ImageUploadTask owner;

    ImageUploadListener(ImageUploadTask owner, ECardSendProcessor processor) {
        this.owner = owner;
        this.processor = processor;
    }

    @Override
    public void onDraftLoaded(Draft draft) {
        final ImageUploadRunnable task = new ImageUploadRunnable(owner.getContext(), processor, draft,
                owner.imagePaths);
        // run is called directly rather than on a new thread, so the uploads finish before
        // onDraftLoaded returns.
        task.run();
    }

    @Override
    public void onComplete() {
        ServiceHelper.getInstance(owner.getContext()).failDraftUpload(owner.draftId, "Could not fetch draft");
    }
}
