/*
 * Fetches one page of the user's outbox with a token-authenticated request. It then broadcasts the
 * parsed items and the next page URL, or an error message. createOutboxRequest is protected so a
 * subclass can supply a different request. fetchOutbox runs that request synchronously and clears
 * the outbox entry in ServiceHelper after broadcasting.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.handler.PagedResponseHandler;
import agi.apiclient.client.request2.TokenRequest;
import agi.apiclient.client.response.PagedResponse;
import agi.apiclient.content.MailboxItem;
import agi.restclient.Requestor;
import agi.restclient.base.ProviderAccessor;
import agi.restclient.response.Response;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class OutboxProcessor extends ProviderAccessor {

	private String accessToken;
	private String userId;
	
	public OutboxProcessor(final Context context, final Requestor client, final String accessToken, final String userId) {
		super(context, client);
		this.accessToken = accessToken;
		this.userId = userId;
	}
	
	
	
	public void fetchOutbox() {
		Response response = createOutboxRequest().execute();
		
		Intent intent = new Intent("agi.content.actions.GET_OUTBOX_COMPLETE");
		intent.setPackage(getContext().getPackageName());
		Bundle extras = new Bundle();
		// The cast assumes a PagedResponse whatever the outcome, and the body is read before the
		// error check.
		String json = ((PagedResponse) response).getBody();
		
		if(isError(response, json)) {
			extras.putString("agi.content.extras.ERROR_MESSAGE", response.getText());
		} else {
			ArrayList<MailboxItem> items = MailboxItem.parseItems(json);
			extras.putParcelableArrayList("agi.content.extras.OUTBOX_ITEMS", items);
			extras.putString("agi.content.extras.NEXT_PAGE_URL", ((PagedResponse) response).getNextPage());
		}
		
		intent.putExtras(extras);
		getContext().sendBroadcast(intent);
		// ServiceHelper is cleared only after the broadcast, and is looked up with the context as
		// given rather than the application context.
		ServiceHelper store = ServiceHelper.getInstance(getContext());
		store.cancelOutbox();
	}
	
	
	protected TokenRequest createOutboxRequest(){
		return new TokenRequest(getClient(),
					accessToken,
					userId,
					new PagedResponseHandler(getContext()));
	}	
	
	/**
	 * Any error text or a missing body counts as an error; the status code is not checked here.
	 */
	private boolean isError(Response response, String json) {
		return response.getText() != null || json == null;
	}
}
