/*
 * Fetches the signed-in user's address data with a token-authenticated request and reports the
 * outcome as a broadcast limited to this app's package. Each public fetch method builds a
 * TokenRequest from the stored access token, user id and app key and runs it synchronously on the
 * calling thread. It then fills the extras with either an error message and status code or the
 * JSON body, and isError decides which. The two fetch methods differ only in the action name and
 * the extra key they use.
 */
package agi.apiclient.processor;

import agi.apiclient.client.handler.JsonResponseHandler;
import agi.apiclient.client.request2.TokenRequest;
import agi.apiclient.client.response.JsonResponse;
import agi.restclient.Requestor;
import agi.restclient.base.ProviderAccessor;
import agi.restclient.response.Response;
import app.util.NetworkUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AddressProcessor extends ProviderAccessor {
	
	/**
	 * Captured once at construction and reused for every request; appKey may be null.
	 */
	private String accessToken;
	private String userId;
	private String appKey = null; 
	
	public AddressProcessor(final Context context, final Requestor client, final String accessToken, final String userId, final String appKey){
		super(context, client);
		this.accessToken = accessToken;
		this.userId = userId;
		this.appKey = appKey;
	}

	public void fetchAddressDetail(){
		NetworkUtil.notifyIfNoNetwork(getContext().getApplicationContext());
		Response response = new TokenRequest(getClient(), 
				accessToken,
				userId,
				new JsonResponseHandler(getContext()), 
				appKey)
			.execute();
		Intent intent = new Intent("agi.content.actions.GET_USER_ADDRESS_DETAIL_COMPLETE");
		// Setting the package means the broadcast reaches only receivers inside this app.
		intent.setPackage(getContext().getPackageName());
		Bundle extras = new Bundle();
		
		if(isError(response)) {
			extras.putString("agi.content.extras.ERROR_MESSAGE", response.getText());
			extras.putInt("agi.content.extras.STATUS", response.getStatusCode2());
		} else {
			// The cast assumes the JsonResponseHandler produced a JsonResponse whenever isError
			// finds no error.
			extras.putString("agi.content.extras.ADDRESS_DETAIL", ((JsonResponse)response).getJson().toString());
		}

		intent.putExtras(extras);
		getContext().sendBroadcast(intent);
	}
	
	public void fetchAddressBook(){
		NetworkUtil.notifyIfNoNetwork(getContext().getApplicationContext());
		Response response = new TokenRequest(getClient(), 
				accessToken,
				userId,
				new JsonResponseHandler(getContext()), 
				appKey)
			.execute();
		Intent intent = new Intent("agi.content.actions.GET_USER_ADDRESS_BOOK_COMPLETE");
		intent.setPackage(getContext().getPackageName());
		Bundle extras = new Bundle();
		
		if(isError(response)) {
			extras.putString("agi.content.extras.ERROR_MESSAGE", response.getText());
			extras.putInt("agi.content.extras.STATUS", response.getStatusCode2());
		} else {
			extras.putString("agi.content.extras.ADDRESS_BOOK", ((JsonResponse)response).getJson().toString());
		}

		intent.putExtras(extras);
		getContext().sendBroadcast(intent);
	}
	
	/**
	 * A response fails if it carries any error text, even with a successful status, or if it is
	 * not successful; for example, a 200 that also has text is still reported as an error.
	 */
	private boolean isError(Response response) {
		return response.getText() != null || ! response.isSuccessful();
	}
	
}
