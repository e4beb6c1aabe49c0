/*
 * Each run builds an ECardSendProcessor from the draft id and a fresh client, then calls
 * markCanceled with the image URI, so the send for that image is recorded as canceled.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.processor.ECardSendProcessor;

import android.app.Service;
import android.net.Uri;

public class ECardUploadTask extends ServiceTask {

	private Uri imageUri;
	private String draftId;
	
	public ECardUploadTask(Service service, Uri imageUri, String draftId) {
		super(service);
		this.imageUri = imageUri;
		this.draftId = draftId;
	}

	@Override
	protected void execute() {
		ECardSendProcessor processor = new ECardSendProcessor(getContext(), getApiKey(), createClient(), draftId);
		processor.markCanceled(imageUri);
	}

}
