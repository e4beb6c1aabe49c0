/*
 * Downloads an eCard for pickup. startPickup runs a PickupTask that resolves the pickup URI's
 * redirect in the background and then calls pickupEcard with the resolved location and takeUri.
 * pickupEcard checks that the location is a pickup URI and appends its last path segment to the
 * pickup base. It fetches the card with a no-cache GET and broadcasts either the card or an error
 * message. Afterwards it starts a plain RedirectResolver on the same location in the background.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.ApiRequest;
import agi.apiclient.client.handler.CardResponseHandler;
import agi.apiclient.client.request2.NoCacheGetRequest;
import agi.apiclient.client.response.CardResponse;
import agi.apiclient.content.ECard;
import agi.restclient.Requestor;
import agi.restclient.base.ProviderAccessor;
import agi.restclient.response.Response;
import app.util.Logger2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class PickupProcessor extends ProviderAccessor {

	public PickupProcessor(final Context context, final Requestor client) {
		super(context, client);
	}
	
	public void pickupEcard(final String redirectLocation, 
			final String pickupLocation) {
		// An empty string means no error; any non-empty value at the end is sent as ERROR_MESSAGE.
		String error = "";
		Bundle bundle = new Bundle();

		if(redirectLocation != null && ECard.isPickupUri(Uri.parse(redirectLocation))) {
			// For a redirect whose path ends in segment x, the card is requested from
			// pickupLocation with x appended as a path segment.
			String uriId = Uri.parse(redirectLocation).getLastPathSegment().toString();
			
			Uri.Builder builder = Uri.parse(pickupLocation).buildUpon();
			builder.appendPath(uriId);
			
			CardResponseHandler handler = new CardResponseHandler(getContext());
			ApiRequest getRequest = new ApiRequest(getClient(), builder.toString(), handler);
			
			Response result = new NoCacheGetRequest(getRequest).execute();
			if(result==null) {
				error = String.format("Could not download eCard for pickup url %s ", redirectLocation);
			} else if(! result.isSuccessful()) {
				error = result.getText();
			} else {
				CardResponse cardResponse = (CardResponse) result;
				ECard card = cardResponse.card;
				bundle.putParcelable("agi.content.extras.CONTENT", card);
			}
		 } else {
			// A null redirectLocation, which RedirectResolver returns when no Location header was
			// present, ends up here with "null" in the message.
			error = String.format("Invalid pickup link: %s", redirectLocation);
		 }
		
		if(!TextUtils.isEmpty(error)) {
			Logger2.error(String.format("Pickup error %s ", error));
			bundle.putString("agi.content.extras.ERROR_MESSAGE", error);
		}
		
		ServiceHelper store = ServiceHelper.getInstance(getContext());
		// Keyed by redirectLocation, which may be null on the invalid-link path.
		store.cancelRequest(redirectLocation);
		sendBroadcast2("agi.content.actinos.GET_ECARD_PICKUP_COMPLETE", bundle);
			
		/* 
		 * Call URL in the background.
		 */
		new RedirectResolver(this).execute(redirectLocation);
	}
	
	/**
	 * pickupUri is the address whose redirect gets resolved; takeUri becomes the base for the card
	 * request.
	 */
	public void startPickup(final String pickupUri, final String takeUri) {
		new PickupTask(this, takeUri).execute(pickupUri);
	}
	
}
