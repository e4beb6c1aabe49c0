/*
 * Saves one contact for the user by form-posting it under the contact parameter. It then
 * broadcasts SAVE_NEW_CONTACT_COMPLETE, limited to this app's package, and clears ServiceHelper's
 * save-address entry. The contact string, ids and token are fixed at construction, so each
 * instance saves a single contact.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.handler.ErrorResponseHandler;
import agi.apiclient.client.request2.FormPostRequest;
import agi.restclient.Requestor;
import agi.restclient.base.ProviderAccessor;
import agi.restclient.response.Response;
import app.util.NetworkUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SaveContactProcessor extends ProviderAccessor {

	String accessToken;
	String userId;
	String contactId;
	String contact;
	
	public SaveContactProcessor(final Context context, final Requestor client, final String accessToken, final String userId, final String contactId, final String contact) {
		super(context, client);
		this.accessToken = accessToken;
		this.userId = userId;
		this.contactId = contactId;
		this.contact = contact;
	}
	
	
	
	public void saveContact() {
		NetworkUtil.notifyIfNoNetwork(getContext().getApplicationContext());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The contact string is sent as given, as the only form parameter.
		params.add(new BasicNameValuePair("contact", contact));
		
		Response response =
			new FormPostRequest(getClient(),
					accessToken,
					userId,
					params,
					new ErrorResponseHandler(getContext()),
					contactId)
				.execute();
		
		Intent intent = new Intent("agi.content.actions.SAVE_NEW_CONTACT_COMPLETE");
		intent.setPackage(getContext().getPackageName());
		Bundle extras = new Bundle();
		
		// Only the success flag is checked; on success the extras bundle stays empty, so the
		// absence of ERROR_MESSAGE marks success.
		if(!response.isSuccessful()) {
			extras.putString("agi.content.extras.ERROR_MESSAGE", response.getText());
			extras.putInt("agi.content.extras.STATUS", response.getStatusCode2());
		}

		intent.putExtras(extras);
		getContext().sendBroadcast(intent);	
		// Cleared after the broadcast has been sent, using the context as given.
		ServiceHelper store = ServiceHelper.getInstance(getContext());
		store.cancelSaveAddress();
	}
	
}
