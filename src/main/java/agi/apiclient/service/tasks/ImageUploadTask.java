/*
 * Attaches uploaded images to a stored draft. execute creates an ECardSendProcessor for the user
 * and loads the draft by id through a DraftLoader whose ImageUploadListener uploads the images
 * once the draft is available. imagePaths and draftId are package-private so that listener can
 * read them.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.content.DraftLoader;
import agi.apiclient.processor.ECardSendProcessor;

import android.app.Service;

import java.util.List;

public class ImageUploadTask extends ServiceTask {

    final List<String> imagePaths;
    final long draftId;
    private final String userId;

    public ImageUploadTask(Service service, long draftId, List<String> imagePaths, String userId) {
        super(service);
        this.draftId = draftId;
        this.imagePaths = imagePaths;
        this.userId = userId;
    }

    @Override
    protected void execute() {
        final ECardSendProcessor processor = new ECardSendProcessor(getContext(), getApiKey(), createClient(), userId);
        final DraftLoader loader = new DraftLoader(new ImageUploadListener(this, processor));
        loader.loadDraft(getContext(), draftId);
    }
}
