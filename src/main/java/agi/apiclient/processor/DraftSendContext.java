/*
 * Gathers what a draft send task needs behind the DraftSendDelegate interface: the ServiceHelper,
 * the prepared ApiRequest, the draft and the context. Results go back through the owning
 * ECardSendProcessor as a DRAFT_SEND_COMPLETED broadcast.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.ApiRequest;
import agi.apiclient.content.Draft;

import android.content.Context;
import android.os.Bundle;

class DraftSendContext implements DraftSendDelegate {

	final DraftSendCallback parent;
	final ServiceHelper store;
	final ApiRequest sender;
	final Draft draft;
	
	DraftSendContext(final DraftSendCallback parent, final ServiceHelper store, final ApiRequest sender, Draft draft) {
		this.parent = parent; 
		this.store = store; 
		this.sender = sender;
		this.draft = draft;
	}
	
	@Override
	public ServiceHelper getApiManager() {
		return store;
	}

	@Override
	public void deliverResult(final Bundle bundle) {
		// Reaches the processor through the parent callback, so the result bundle is broadcast
		// with the processor's own context.
		parent.processor.sendBroadcast2("agi.content.actions.DRAFT_SEND_COMPLETED", bundle);
	}

	@Override
	public ApiRequest getApiClient() {
		return sender;
	}

	@Override
	public Context getContext() {
		return parent.processor.getContext();
	}

	@Override
	public Draft getDraft() {
		return draft;
	}


}
