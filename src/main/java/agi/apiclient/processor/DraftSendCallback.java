/*
 * Receives the loaded draft during an eCard send and chooses how to send it. A draft without
 * customizations, and the onComplete callback, both go to ServiceHelper's default send. A
 * customized draft gets an ApiRequest built from the owning processor's client and credentials.
 * That request is wrapped with the draft in a DraftSendContext and run by a DraftSendTask.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.ApiRequest;
import agi.apiclient.client.handler.CardSendResponseHandler;
import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;
import app.util.NetworkUtil;

/**
 * Internal. Use {@link ECardSendProcessor}.
 * Callback from DraftLoader used as part of the draft send operation.
 */
class DraftSendCallback implements DraftListener {
	
	/**
	 * The processor supplies the context, client and credentials; draftId holds the sendUri string
	 * from ECardSendProcessor.loadDraft and becomes the request target.
	 */
	final ECardSendProcessor processor;
	final String draftId;
	
	DraftSendCallback(final ECardSendProcessor processor, final String draftId) {
		this.processor = processor;
		this.draftId = draftId;
	}
	
	@Override
	public void onDraftLoaded(final Draft draft) {
		ServiceHelper store = ServiceHelper.getInstance(
				processor.getContext().getApplicationContext());
		
		if( ! draft.hasCustomizations()) {
			store.sendDraftDefault();
		} else {
			
			// The network check runs only on the customized branch, the only branch in this class
			// that builds a request.
			NetworkUtil.notifyIfNoNetwork(processor.getContext().getApplicationContext());
	
			CardSendResponseHandler handler = 
				new CardSendResponseHandler(processor.getContext(),  processor.getClient(), processor.accessToken);
			ApiRequest sender = new ApiRequest(processor.getClient(), draftId, handler)
				.setClientId(processor.accessToken)
				.setOauthToken(processor.senderEmail);
			
			DraftSendContext context = new DraftSendContext(this, store, sender, draft);
			DraftSendTask task = new DraftSendTask(context);
			task.execute();
		}
	}

	@Override
	public void onComplete() {
		ServiceHelper store = ServiceHelper.getInstance(
				processor.getContext().getApplicationContext());
		store.sendDraftDefault();
	}

}
