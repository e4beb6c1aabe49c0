/*
 * Logs in a user for an account id. Each run builds the USER entry-point URL and passes it,
 * together with the account id, to UserProcessor.loginUser, which is given a UserProcessorDelegate
 * built on the same context.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.processor.UserProcessor;
import agi.apiclient.processor.UserProcessorDelegate;

import android.app.Service;

public class UserSyncTask extends ServiceTask {

    String accountId;

    public UserSyncTask(Service service, String accountId) {
        super(service);
        this.accountId = accountId;
    }

    @Override
    protected void execute() {
        UserProcessorDelegate delegate = new UserProcessorDelegate(getContext());
        new UserProcessor(getContext(), createClient(), delegate).loginUser(//
                UriFactory.buildEntryPointUriNoPath(getApp(), getBaseUrl(), EntryPoint.USER).toString(), getApiKey(),
                accountId);
    }
}
