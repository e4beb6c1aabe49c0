package agi.apiclient.service.tasks;

import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.processor.AuthenticationProcessor;

import android.app.Service;

public class OAuthTask extends ServiceTask {

    private final String accountName;
    private final String sessionToken;
    private final String email;

    public OAuthTask(Service service, String xAuth, String accountName, String email) {
        super(service);
        this.accountName = xAuth;
        this.sessionToken = accountName;
        this.email = email;
    }

    @Override
    protected void execute() {
        // The OAuth entry point is built from accountName, and the request carries sessionToken
        // and email.
        new AuthenticationProcessor(getContext(), createClient()).authenticate( //
                UriFactory.buildEntryPointUriNoPath(getApp(), accountName, EntryPoint.OAUTH).toString(), getApiKey(),
                sessionToken, email);
    }
}
