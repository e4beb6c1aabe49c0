/*
 * Each run builds a new OutboxProcessor with a fresh request client and the stored user token, and
 * hands all of the work to its fetchOutbox call.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.processor.OutboxProcessor;

import android.app.Service;

/**
 * Fetches the outbox for the given user token.
 */
public class ConfigTask extends ServiceTask {

    private String userToken;

    public ConfigTask(Service service, String userToken) {
        super(service);
        this.userToken = userToken;
    }

    @Override
    protected void execute() {
        new OutboxProcessor(getContext(), createClient(), getApiKey(), userToken).fetchOutbox();
    }
}
