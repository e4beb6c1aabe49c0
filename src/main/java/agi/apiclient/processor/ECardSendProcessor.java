/*
 * Handles the network side of sending an eCard: status confirmations, draft sending and media
 * uploads. sendConfirmation posts a status update and tells ServiceHelper whether the send was
 * confirmed or cancelled; markSent and markCanceled only fix the status string. loadDraft hands
 * off to DraftLoader, whose DraftSendCallback reads this class's package-visible accessToken and
 * senderEmail. Uploads post the file to an entry-point URL built from the app's ApiEnvironment and
 * return the created location or throw UploadFailedException.
 */
package agi.apiclient.processor;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.ServiceHelper;
import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.client.handler.ErrorResponseHandler;
import agi.apiclient.client.handler.LocationResponseHandler;
import agi.apiclient.client.request.FileUploadRequest;
import agi.apiclient.client.request.StatusUpdateRequest;
import agi.apiclient.client.request2.BodyPostRequest;
import agi.apiclient.client.request2.FormPostRequest;
import agi.apiclient.client.response.LocationResponse;
import agi.apiclient.content.DraftLoader;
import agi.restclient.Requestor;
import agi.restclient.base.ProviderAccessor;
import agi.restclient.response.Response;
import app.util.Logger2;

import android.content.Context;
import android.net.Uri;

public class ECardSendProcessor extends ProviderAccessor {
	/**
	 * Package-visible so that DraftSendCallback can build its request from these values.
	 */
	final String accessToken;
	final String senderEmail;
	
	/**
	 * A non-static inner class, so each instance holds a reference to its processor; the reason is
	 * the response text, which may be null.
	 */
	public class UploadFailedException extends Exception {
		
		public UploadFailedException(final String reason) {
			super(reason);
		}
		
	}
	
	public ECardSendProcessor(final Context context, final String accessToken, final Requestor client, final String senderEmail) {
		super(context, client);
		this.accessToken = accessToken;
		this.senderEmail = senderEmail;
	}
	
	public void sendConfirmation(final Uri sendUri, final String status) {
		Context context = getContext().getApplicationContext();
		ServiceHelper store = ServiceHelper.getInstance(context);

		Response response = new BodyPostRequest(getClient(),
				new StatusUpdateRequest(accessToken, sendUri, senderEmail, status), 
				new ErrorResponseHandler(getContext())).execute();
		
		Logger2.debug("ECardSendProcessor", "Handling confirm response: " + Integer.toString(response.getStatusCode2()));
		
		// Any unsuccessful response, whatever its status, reports the send as cancelled.
		if(response.isSuccessful()) {
			store.notifySendConfirmed(sendUri);
		} else {
			store.notifySendCancelled(sendUri);
		}
	}

	
	public void markSent(final Uri sendUri) {
		sendConfirmation(sendUri, "sent");
	}

	public void markCanceled(final Uri sendUri) {
		sendConfirmation(sendUri, "canceled");
	}

	
	/**
	 * The sendUri string becomes the callback's draftId, while id chooses which draft DraftLoader
	 * reloads.
	 */
	public void loadDraft(final String sendUri, final long id) {
		new DraftLoader(new DraftSendCallback(this, sendUri))
			.reloadDraft(getContext(), id);
	}
	
	
	public String uploadImage(final Uri imageUri) throws UploadFailedException {
		return upload(imageUri, EntryPoint.UPLOAD_IMAGE);
	}
	
	
	public String uploadAudio(final Uri audioUri) throws UploadFailedException {
		return upload(audioUri, EntryPoint.UPLOAD_AUDIO);
	}
	
	/*
	 * Uploads the file to the entry point and returns the created location.
	 */
	private String upload(final Uri fileUri, EntryPoint entryPoint) throws UploadFailedException {
		// The application object must implement ApiEnvironment, otherwise this cast throws
		// ClassCastException.
		ApiEnvironment atts = (ApiEnvironment) getContext().getApplicationContext();
		String url = UriFactory.buildEntryPointUriNoPath(atts, atts.getApiKey(), entryPoint).toString();
		
		FormPostRequest method = new FormPostRequest(getClient(),
				new FileUploadRequest(accessToken, url, fileUri, senderEmail), 
				new LocationResponseHandler(getContext()));
		
		Response response = method.execute();
		
		// Success requires exactly status 201 and no error text; a 200 response, for example,
		// still throws.
		if(response.getStatusCode2() != 201 || response.getText() != null) {
			throw new UploadFailedException(response.getText());
		}
		
		// The cast assumes LocationResponseHandler produced a LocationResponse.
		return ((LocationResponse)response).getLocation(); 
	}

}
