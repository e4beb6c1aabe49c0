/*
 * Logs a user in and out by writing to and clearing the local auth and user stores, and announces
 * each phase by broadcast. authenticate broadcasts a pending action and runs a LoginRequest
 * synchronously. On success it stores the returned token and reloads the cached account; on
 * failure it fills error extras. logout deletes from AuthProvider and UserProvider between its
 * pending and complete broadcasts. Both methods clear their ServiceHelper entry before sending the
 * final broadcast.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.handler.LoginResponseHandler;
import agi.apiclient.client.request2.LoginRequest;
import agi.apiclient.client.response.LoginResponse;
import agi.apiclient.content.Account;
import agi.apiclient.content.AuthProvider;
import agi.apiclient.content.UserProvider;
import agi.restclient.Requestor;
import agi.restclient.base.ProviderAccessor;
import agi.restclient.response.Response;
import app.util.NetworkUtil;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

public final class AuthenticationProcessor extends ProviderAccessor {

	public AuthenticationProcessor(Context context, Requestor client) {
		super(context, client);
	}
	
	
	/**
	 * Logs in and stores the returned auth token.
	 * 
	 * @param url
	 * @param clientId
	 * @param username
	 * @param password
	 */
	public final void authenticate(final String url, final String clientId, final String username, final String password) {
		NetworkUtil.notifyIfNoNetwork(getContext().getApplicationContext());

		// On success this bundle stays empty, so the absence of error extras on the completed
		// action marks a successful login.
		Bundle bundle = new Bundle();
		broadcast("agi.content.actions.AUTHENTICATION_PENDING");
		
		LoginResponseHandler handler = new LoginResponseHandler(getContext());
		LoginRequest request = new LoginRequest(getClient(), 
				clientId,
				url, 
				username, 
				password,
				handler);
		
		Response message = request.execute();
		
		if(message.isSuccessful()) {
			LoginResponse loginResponse = null;
			// The cast assumes that a successful response from LoginResponseHandler is a
			// LoginResponse.
			loginResponse = (LoginResponse) message;
			String authToken = loginResponse.getToken();
			saveAuthToken(authToken);
			// Runs only after saveAuthToken has inserted the new token row.
			Account.loadFromCache(getContext());
			
		} else {
			// The response URL is sent as the error type extra.
			bundle.putString("agi.content.extras.ERROR_TYPE", message.getUrl());
			bundle.putString("agi.content.extras.ERROR_MESSAGE", message.getText());
			bundle.putInt("agi.content.extras.STATUS", message.getStatusCode2());
		} 
		
		ServiceHelper store = ServiceHelper.getInstance(getContext().getApplicationContext());
		// Cleared on both the success and the failure path, before the completion broadcast.
		store.cancelAuthenticate();
		sendBroadcast2("agi.content.actions.AUTHENTICATION_COMPLETED", bundle);
	}
	
	
	/* Delete auth token - this is done by deleting the stored auth token
	 * and user data through the AuthProvider & UserProvider directly.
	 */
	public final void logout() {
		ServiceHelper store = ServiceHelper.getInstance(getContext().getApplicationContext());

		broadcast("agi.content.actions.LOGOUT_PENDING");
		
		AuthProvider authProvider = new AuthProvider(getContext());
		// No selection is given, so nothing narrows which auth rows are deleted; user data is
		// deleted the same way below.
		delete(authProvider, AuthProvider.CONTENT_URI, null, null);
	
		UserProvider userProvider = new UserProvider(getContext());
		delete(userProvider, UserProvider.CONTENT_URI, null, null);

		store.cancelLogout();
		broadcast("agi.content.actions.LOGOUT_COMPELTE");
	}
	
	
	/**
	 * Inserts the token under the authentication_token column through the AuthProvider content
	 * URI.
	 */
	private void saveAuthToken(final String authToken) {
		AuthProvider loginResourceProvider = new AuthProvider(getContext());
		
		ContentValues values = new ContentValues();
		values.put("authentication_token", authToken);

		insert(loginResourceProvider, AuthProvider.CONTENT_URI, values);
	}
	
	
}
