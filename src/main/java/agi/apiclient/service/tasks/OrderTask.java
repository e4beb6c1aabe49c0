/*
 * Loads a draft for a product. Each run reads the cached account's outbox and asks an
 * ECardSendProcessor, built with the token, to load the draft matching productId from it.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.content.Account;
import agi.apiclient.processor.ECardSendProcessor;

import android.app.Service;

public class OrderTask extends ServiceTask {
    long productId;
    String token;

    public OrderTask(Service service, long productId, String token) {
        super(service);
        this.productId = productId;
        this.token = token;
    }

    @Override
    protected void execute() {
        ECardSendProcessor processor = new ECardSendProcessor(getContext(), getApiKey(), createClient(), token);
        // Requires a cached account, because its outbox is the source of the draft.
        processor.loadDraft(Account.loadFromCache(getContext()).getOutbox(), productId);
    }
}
