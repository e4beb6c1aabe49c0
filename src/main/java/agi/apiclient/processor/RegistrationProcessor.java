/*
 * Registers a new account with a form POST and broadcasts either the created location or the
 * error. register stores the optional permissions, birthday and billing address in fields.
 * createRegistrationRequest and buildParams then turn them, together with the required fields,
 * into form parameters. The request runs synchronously between the REGISTRATION_PENDING and
 * REGISTRATION_COMPLETED broadcasts, and the ServiceHelper register entry is cleared before the
 * final one.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.handler.LocationResponseHandler;
import agi.apiclient.client.request2.FormPostRequest;
import agi.apiclient.client.response.LocationResponse;
import agi.restclient.Requestor;
import agi.restclient.base.ProviderAccessor;
import agi.restclient.response.Response;
import app.util.Logger2;
import app.util.NetworkUtil;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class RegistrationProcessor extends ProviderAccessor {

	private final String clientId;
	/**
	 * Optional form values, omitted from the form while null. They persist across register calls
	 * on one instance, because register only overwrites them with non-null arguments.
	 */
	private String permissions;
	private String birthday;
	private String billingAddress;
	
	public RegistrationProcessor(final Context context, final String clientId, final Requestor client) {
		super(context, client);
		this.clientId = clientId;
		permissions = null;
		birthday = null;
		billingAddress = null;
	}
	
	public final void register(final String postUrl, final String email, final String firstName, final String lastName,	final String clearPassword, 
			  final String permissions, final String birthday, final String billingAddress) {
		
		NetworkUtil.notifyIfNoNetwork(getContext().getApplicationContext());

		Context context = getContext().getApplicationContext();
		ServiceHelper store = ServiceHelper.getInstance(context);
		
		// This must happen before createRegistrationRequest, because buildParams reads these
		// fields and not the arguments.
		if(permissions != null) this.permissions = permissions;
		if(birthday != null) this.birthday = birthday;
		if(billingAddress != null) this.billingAddress = billingAddress;
		Bundle bundle = new Bundle();
		
		broadcast("agi.content.actions.REGISTRATION_PENDING");
		FormPostRequest postRestMethod = createRegistrationRequest(postUrl, email,
					firstName, lastName, clearPassword);			
		Logger2.debug("RegistrationProcessor", "PostRestMethod created "	+ postRestMethod);
		Response httpResponse = postRestMethod.execute();
		if (httpResponse.isSuccessful()) {
			// On success the Location of the created resource is delivered as the Url extra.
			String redirectUri = ((LocationResponse)httpResponse).getLocation();
			Logger2.debug("RegistrationProcessor", "Registration success " + redirectUri);
			bundle.putString("agi.content.extras.Url", redirectUri);
		} else {
			// A failure reports the raw response body, rather than getText as the other processors
			// do, together with the status code.
			String err = httpResponse.getResponseBody2();
			Logger2.error("RegistrationProcessor", "Error: " + err);
			bundle.putString("agi.content.extras.ERROR_MESSAGE", err);
			bundle.putInt("agi.content.extras.STATUS", httpResponse.getStatusCode2());
		}
		store.cancelRegister();
		sendBroadcast2("agi.content.actions.REGISTRATION_COMPLETED", bundle);
	}

	
	/**
	 * Package-visible; builds the POST without executing it.
	 */
	FormPostRequest createRegistrationRequest(final String postUrl,
			final String email, final String firstName, final String lastName,
			final String clearPassword) {
		List<NameValuePair> nvps = buildParams(email, firstName, lastName,
				clearPassword);
		Logger2.debug("RegistrationProcessor", "Creating postrestmethod");
		FormPostRequest postRestMethod = new FormPostRequest(getClient(), clientId, postUrl,
				nvps, new LocationResponseHandler(getContext()));
		return postRestMethod;
	}	
	
	/**
	 * The required fields come first, in the order email, first_name, last_name, password,
	 * followed by permissions, the birthday fields and billing_address when they are set.
	 */
	List<NameValuePair> buildParams(String email, final String firstName, final String lastName,	final String clearPassword) {
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("email", email));
			nvps.add(new BasicNameValuePair("first_name", firstName));
			nvps.add(new BasicNameValuePair("last_name", lastName));
			nvps.add(new BasicNameValuePair("password", clearPassword));
			
			if(permissions!=null) 
				nvps.add(new BasicNameValuePair("permissions", permissions));
			if(birthday!=null){
				// birthday is "month/day"
				String [] date = birthday.split("/");
				String birthMonth=date[0];
				// This local variable shadows the field, which is why the full string is read
				// below as this.birthday.
				String birthday=date[1];
				nvps.add(new BasicNameValuePair("birth_day", birthday));
				nvps.add(new BasicNameValuePair("birth_month", birthMonth));
				nvps.add(new BasicNameValuePair("birthday", this.birthday));
			}
			if(billingAddress!=null) 
				nvps.add(new BasicNameValuePair("billing_address", billingAddress));
			
			return nvps;
		}
	
}
